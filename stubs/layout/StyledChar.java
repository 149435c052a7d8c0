// Stands in for the document engine's StyledChar.
package layout;

public class StyledChar extends util.FormatChar {
    public static StyledChar BLANK;
    public Style style;
    public StyledChar(char ch, Style style) {}
}
