// Stands in for the document engine's TextWriter.
package layout;

public class TextWriter {
    public static void writeString(util.RecordStream a0, String a1, int a2, boolean a3) { }
}
