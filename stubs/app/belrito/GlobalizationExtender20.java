// Stands in for the document engine's GlobalizationExtender20.
package app.belrito;

public class GlobalizationExtender20 extends TextInfo {
    public GlobalizationExtender20() {}
}
