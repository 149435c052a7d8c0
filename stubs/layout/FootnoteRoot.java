// Stands in for the document engine's FootnoteRoot.
package layout;

public class FootnoteRoot extends NoteNode {
}
