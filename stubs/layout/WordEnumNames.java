// Stands in for the document engine's WordEnumNames.
package layout;

public class WordEnumNames {
    public String toName(int value, String text) { return null; }
}
