// Stands in for the document engine's SampleQuad.
package app.belrito;

public class SampleQuad {
    public long control1;
    public long control2;
    public long end;
    public long start;
    public SampleQuad(long a0, long a1, long a2, long a3) {}
}
