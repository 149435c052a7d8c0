// Stands in for the document engine's ProjectivePoint.
package app.belrito;

public class ProjectivePoint extends CurvePoint {
    public ProjectivePoint(KoblitzCurve256 a0, FieldElement a1, FieldElement a2, int a3) {}
    public ProjectivePoint(KoblitzCurve256 a0, FieldElement a1, FieldElement a2, FieldElement[] a3, int a4) {}
}
