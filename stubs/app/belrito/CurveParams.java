// Stands in for the document engine's CurveParams.
package app.belrito;

public class CurveParams {
    public static java.math.BigInteger COEFFICIENT_A;
}
