// Stands in for the document engine's TraceGroup.
package app.belrito;

public class TraceGroup {
    public Object content;
    public TraceGroup() {}
}
