// Stands in for the document engine's GlobalizationExtender6.
package app.belrito;

public class GlobalizationExtender6 extends TextInfo {
    public GlobalizationExtender6() {}
}
