// Stands in for the document engine's TextProvider.
package layout;

public interface TextProvider {
}
