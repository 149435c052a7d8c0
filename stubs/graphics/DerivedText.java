// Stands in for the document engine's DerivedText.
package graphics;

public class DerivedText {
}
