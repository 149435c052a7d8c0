// Stands in for the document engine's GlobalizationExtender23.
package app.belrito;

public class GlobalizationExtender23 extends TextInfo {
    public GlobalizationExtender23() {}
}
