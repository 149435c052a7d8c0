// Stands in for the document engine's D1251GlobalizationExtender.
package app.belrito;

public class D1251GlobalizationExtender extends TextInfo {
    public static Object MAPPING;
    public CharMapper mapper;
    public D1251GlobalizationExtender() {}
}
