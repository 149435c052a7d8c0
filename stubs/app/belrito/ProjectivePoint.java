// Stands in for the document engine's ProjectivePoint.
package app.belrito;

public class ProjectivePoint extends CurvePoint {
    public ProjectivePoint(KoblitzCurve256 curve, FieldElement x, FieldElement y, int value) {}
    public ProjectivePoint(KoblitzCurve256 curve, FieldElement x, FieldElement y, FieldElement[] zs, int value) {}
}
