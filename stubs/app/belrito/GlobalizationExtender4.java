// Stands in for the document engine's GlobalizationExtender4.
package app.belrito;

public class GlobalizationExtender4 extends TextInfo {
    public GlobalizationExtender4() {}
}
