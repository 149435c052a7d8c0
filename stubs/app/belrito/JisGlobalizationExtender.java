// Stands in for the document engine's JisGlobalizationExtender.
package app.belrito;

public class JisGlobalizationExtender extends TextInfo {
    public static Object MAPPING;
    public CharMapper mapper;
    public JisGlobalizationExtender() {}
}
