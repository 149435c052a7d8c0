// Stands in for the document engine's TextStyle.
package common;

public class TextStyle {
    public static TextStyle DEFAULT;
}
