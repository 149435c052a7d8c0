// Stands in for the document engine's CulturedGlobalizationExtender.
package app.belrito;

public class CulturedGlobalizationExtender extends TextInfo {
    public static Object MAPPING;
    public CharMapper mapper;
    public CulturedGlobalizationExtender() {}
}
