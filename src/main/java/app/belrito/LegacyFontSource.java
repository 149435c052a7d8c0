/*
 * Final subclass that passes its integer type straight to its base.
 */
package app.belrito;

public final class LegacyFontSource extends LegacyFontBase {
	public LegacyFontSource(int type) {
		super(type);
	}
}
