/*
 * A renderable element whose output is its value field written as decimal text through the
 * emitter's writeString.
 */
package app.belrito;

import layout.Renderable;
import layout.RenderContext;

public final class IntegerElement extends Renderable {
    public int value;

    @Override
    public final void writeTo(ByteEmitter renderer) {
        Tracer tracer = Diagnostics.tracer;
        renderer.writeString(Integer.toString(this.value));
    }

    public IntegerElement(RenderContext context) {
        super(context);
    }
}
