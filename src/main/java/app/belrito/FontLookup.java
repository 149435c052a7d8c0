/*
 * Declares font lookups by name, by index and by iteration.
 */
package app.belrito;

public interface FontLookup {
	FontName findFont(String name);

	FontInfo getFace(FontName name);

	FontInfo getEntry(int index);

	boolean contains(FontName name);

	FontInfo next();

	FontName current();
}
