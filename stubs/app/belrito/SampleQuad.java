// Stands in for the document engine's SampleQuad.
package app.belrito;

public class SampleQuad {
    public long control1;
    public long control2;
    public long end;
    public long start;
    public SampleQuad(long start, long control1, long control2, long end) {}
}
