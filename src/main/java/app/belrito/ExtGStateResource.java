/*
 * Frames a named ExtGState dictionary: writeTo writes the delimiters and the type entry, and
 * subclasses supply every other entry through writeBody.
 */
package app.belrito;

import layout.RenderContext;
import layout.Renderable;

public abstract class ExtGStateResource extends Renderable implements PdfEntry
{
	public final String name;

	public ExtGStateResource(RenderContext context, String name) {
		super(context);
		this.name = name;
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final void writeTo(ByteEmitter out) {
		out.write("<<");
		out.writeEntry("/Type", "/ExtGState");
		this.writeBody(out);
		out.write(">>");
	}

	public abstract void writeBody(ByteEmitter out);
}
