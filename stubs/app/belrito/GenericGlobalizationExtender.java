// Stands in for the document engine's GenericGlobalizationExtender.
package app.belrito;

public class GenericGlobalizationExtender extends TextInfo {
    public GenericGlobalizationExtender(int lcid) {}
}
