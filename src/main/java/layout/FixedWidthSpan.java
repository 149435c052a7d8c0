/*
 * A layout span whose width is set at construction and which never allows a break.
 */
package layout;

/** a span with a fixed width
 */
public final
class FixedWidthSpan extends LayoutSpan
{
	public FixedWidthSpan(int type, int size)
	{
		super(type);
		width = size;
	}

	@Override
	public final boolean allowsBreak() { return false; }

	@Override
	public final int getWidth() { return width; }

	public final int width;
};
