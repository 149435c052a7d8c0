/*
 * Holds a pair of int bounds, lower and upper, both starting at zero.
 */
package layout;

public final
class Span
{
	public int lower = 0, upper = 0;
};
