// Stands in for the document engine's GlobalizationExtender22.
package app.belrito;

public class GlobalizationExtender22 extends TextInfo {
    public GlobalizationExtender22() {}
}
