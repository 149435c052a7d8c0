// Stands in for the document engine's BorderSet.
package layout;

public class BorderSet {
    public BorderLine get(int index) { return null; }
}
