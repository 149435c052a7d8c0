// Stands in for the document engine's TextOptions.
package layout;

public class TextOptions {
    public boolean includeHidden;
    public boolean processAllFields;
}
