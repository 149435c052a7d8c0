// Stands in for the document engine's ExtGState.
package app.belrito;

import layout.RenderContext;

public class ExtGState {
    public Object softMask;
    public String name;
    public ExtGState(RenderContext context, String name) {}
}
