// Stands in for the document engine's WordEnumNames.
package layout;

public class WordEnumNames {
    public String toName(int a0, String a1) { return null; }
}
