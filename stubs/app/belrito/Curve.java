// Stands in for the document engine's Curve.
package app.belrito;

public class Curve extends CurveBase {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public java.math.BigInteger cofactor;
    public int coordinateSystem;
    public java.math.BigInteger order;
    public Curve(java.math.BigInteger prime) {}
    public int fieldBitLength() { return 0; }
    public FieldElement fromBigInteger(java.math.BigInteger value) { return null; }
    public CurvePoint getInfinity() { return null; }
    public CurveBase cloneCurve() { return null; }
    public CurvePoint createPoint(FieldElement x, FieldElement y) { return null; }
    public CurvePoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) { return null; }
    public CurveTable createTable(CurvePoint[] points, int count) { return null; }
    public boolean supportsCoordinateSystem(int system) { return false; }
}
