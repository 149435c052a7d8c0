/*
 * Sets up a prime-field curve with coefficient b of 7 and cofactor 1, supplying field elements as
 * eight 32-bit words and projective points. The field prime and the order are parsed from byte
 * strings. fromBigInteger range-checks its input and reduces it once, and createTable flattens
 * point coordinates into an int array for WindowTable.
 */
package app.belrito;

import java.math.BigInteger;

public final class KoblitzCurve256 extends Curve
{
    public static final BigInteger FIELD_PRIME;

    static {
        FIELD_PRIME = new BigInteger(1, ArrayUtil.toBytes(""));
    }

    public final ProjectivePoint infinityPoint;

    public KoblitzCurve256() {
        super(KoblitzCurve256.FIELD_PRIME);
        // The infinity point is created once and returned by getInfinity, so callers share one
        // instance.
        this.infinityPoint = new ProjectivePoint(this, null, null, 3);
        this.coefficientA = this.fromBigInteger(CurveParams.COEFFICIENT_A);
        this.coefficientB = this.fromBigInteger(BigInteger.valueOf(7L));
        this.order = new BigInteger(1, ArrayUtil.toBytes(""));
        this.cofactor = BigInteger.ONE;
        this.coordinateSystem = 2;
    }

    @Override
    public int fieldBitLength() {
        return KoblitzCurve256.FIELD_PRIME.bitLength();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value) {
        FieldElement256 element = new FieldElement256(27);
        // Accepts only 0 <= value < FieldElement256.MODULUS; null or out-of-range input throws
        // instead of wrapping.
        if (value == null || value.signum() < 0 || value.compareTo(FieldElement256.MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP256K1FieldElement");
        }
        int[] words = MathUtil.toInts(value);
        // reduce once when the value is not below the prime
        if (words[7] == 0xFFFFFFFF && MathUtil.isAtLeast(words, MathUtil.PRIME)) {
            MathUtil.subtractFrom(MathUtil.PRIME, words);
        }
        element.value = words;
        return element;
    }

    @Override
    public CurvePoint getInfinity() {
        return infinityPoint;
    }

    @Override
    public CurveBase cloneCurve() {
        return new KoblitzCurve256();
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new ProjectivePoint(this, x, y, 3);
    }

    @Override
    public CurvePoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new ProjectivePoint(this, x, y, zs, 3);
    }

    @Override
    public CurveTable createTable(CurvePoint[] points, int count) {
        // Each point takes 16 ints, x's eight words at offset and y's eight at offset+8, so point
        // i starts at 16*i.
        int[] table = new int[count * 16];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            CurvePoint point = points[i];
            MathUtil.copyTo(point.x.value, table, offset);
            MathUtil.copyTo(point.y.value, table, offset + 8);
            offset += 16;
        }
        return new WindowTable(this, count, table, 26);
    }

    @Override
    public boolean supportsCoordinateSystem(int system) {
        // Only coordinate system 2, the one set in the constructor, is reported as supported.
        return system == 2;
    }
}
