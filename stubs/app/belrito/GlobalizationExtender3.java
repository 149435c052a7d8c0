// Stands in for the document engine's GlobalizationExtender3.
package app.belrito;

public class GlobalizationExtender3 extends TextInfo {
    public GlobalizationExtender3() {}
}
