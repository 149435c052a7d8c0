// Stands in for the document engine's FontProgram.
package graphics;

public class FontProgram {
    public Registry metrics;
}
