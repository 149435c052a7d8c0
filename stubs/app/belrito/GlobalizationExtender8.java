// Stands in for the document engine's GlobalizationExtender8.
package app.belrito;

public class GlobalizationExtender8 extends TextInfo {
    public GlobalizationExtender8() {}
}
