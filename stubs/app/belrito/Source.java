// Stands in for the document engine's Source.
package app.belrito;

public class Source {
    public static Source DEFAULT;
    public static Object PRIMARY;
    public static Object SECONDARY;
    public Source(int value, Object kind) {}
    public byte red() { return 0; }
    public byte green() { return 0; }
    public byte blue() { return 0; }
    public boolean isNone() { return false; }
}
