// Stands in for the document engine's GlobalizationExtender15.
package app.belrito;

public class GlobalizationExtender15 extends TextInfo {
    public GlobalizationExtender15() {}
}
