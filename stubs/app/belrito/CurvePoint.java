// Stands in for the document engine's CurvePoint.
package app.belrito;

public class CurvePoint {
    public FieldElement256 x;
    public FieldElement256 y;
}
