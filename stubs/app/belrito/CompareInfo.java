// Stands in for the document engine's CompareInfo.
package app.belrito;

public class CompareInfo {
    public CompareInfo(CultureData data, TextInfo textInfo) {}
}
