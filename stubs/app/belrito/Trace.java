// Stands in for the document engine's Trace.
package app.belrito;

public class Trace {
    public static Object read(XmlReader reader) { return null; }
}
