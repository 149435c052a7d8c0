// Stands in for the document engine's Curve.
package app.belrito;

public class Curve extends CurveBase {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public java.math.BigInteger cofactor;
    public int coordinateSystem;
    public java.math.BigInteger order;
    public Curve(java.math.BigInteger a0) {}
    public int fieldBitLength() { return 0; }
    public FieldElement fromBigInteger(java.math.BigInteger a0) { return null; }
    public CurvePoint getInfinity() { return null; }
    public CurveBase cloneCurve() { return null; }
    public CurvePoint createPoint(FieldElement a0, FieldElement a1) { return null; }
    public CurvePoint createPointWithZs(FieldElement a0, FieldElement a1, FieldElement[] a2) { return null; }
    public CurveTable createTable(CurvePoint[] a0, int a1) { return null; }
    public boolean supportsCoordinateSystem(int a0) { return false; }
}
