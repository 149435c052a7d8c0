// Stands in for the document engine's FieldElement256.
package app.belrito;

public class FieldElement256 extends FieldElement {
    public static java.math.BigInteger MODULUS;
    public int[] value;
    public FieldElement256(int value) { super(0); }
}
