// Stands in for the document engine's DocumentModel.
package layout;

public class DocumentModel {
}
