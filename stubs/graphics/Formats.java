// Stands in for the document engine's Formats.
package graphics;

public class Formats {
    public static format.Formatter DEFAULT;
}
