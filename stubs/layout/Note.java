// Stands in for the document engine's Note.
package layout;

public class Note {
    public int type;
    public void write(DocxContext context) { }
}
