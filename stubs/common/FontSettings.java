// Stands in for the document engine's FontSettings.
package common;

public class FontSettings {
    public static int mode;
}
