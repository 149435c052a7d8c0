// Stands in for the document engine's InvGlobalizationExtender.
package app.belrito;

public class InvGlobalizationExtender extends TextInfo {
    public static Object MAPPING;
    public CharMapper mapper;
    public InvGlobalizationExtender() {}
}
