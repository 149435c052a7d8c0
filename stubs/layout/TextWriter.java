// Stands in for the document engine's TextWriter.
package layout;

public class TextWriter {
    public static void writeString(util.RecordStream stream, String text, int codePage, boolean flag) { }
}
