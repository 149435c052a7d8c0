/*
 * Defines a run element that is never special, holds a fixed level with its text and style, and
 * copies itself through clone().
 */
package layout;

/** a run with content
*/
public final
class CloneableRun extends core.Element implements Copyable, Cloneable
{
	public CloneableRun(int level) { this(level, "", common.TextStyle.DEFAULT); }

	public CloneableRun(int level, String text, common.TextStyle font)
	{
		super(font, text);
		this.level = level;
	}

	@Override
	public final boolean isSpecial() { return false; }

	public final int level;

	@Override
	public final Copyable copy() { return (CloneableRun)cloneObject(); }

	/**
	 * Lets copy() avoid the checked exception: a CloneNotSupportedException from clone() is
	 * rethrown as IllegalStateException.
	 */
	public final Object cloneObject()
	{
		try {
			return clone();
		}
		catch (CloneNotSupportedException err) {
			throw new IllegalStateException(err);
		}
	}
};
