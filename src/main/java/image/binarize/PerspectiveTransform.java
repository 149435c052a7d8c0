/*
 * Holds a 3x3 projective matrix and builds matrices that map between a unit square and an
 * arbitrary quadrilateral. A quadrilateral-to-quadrilateral map is formed by inverting the
 * square-to-source map through its adjoint and multiplying by the square-to-target map. The
 * adjoint can stand in for the inverse because such matrices only matter up to a scale factor.
 */
package image.binarize;

public final class PerspectiveTransform {
    public final float m00;
    public final float m10;
    public final float m20;
    public final float m01;
    public final float m11;
    public final float m21;
    public final float m02;
    public final float m12;
    public final float m22;

    /**
     * Arguments fill the fields in the order m00, m01, m02, m10, m11, m12, m20, m21, m22, not in
     * the order the fields are declared.
     */
    public PerspectiveTransform(float a11, float a21, float a31, float a12, float a22, float a32, float a13, float a23, float a33) {
        this.m00 = a11;
        this.m10 = a12;
        this.m20 = a13;
        this.m01 = a21;
        this.m11 = a22;
        this.m21 = a23;
        this.m02 = a31;
        this.m12 = a32;
        this.m22 = a33;
    }

    public static PerspectiveTransform quadrilateralToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        PerspectiveTransform qToS = quadrilateralToSquare(x0, y0, x1, y1, x2, y2, x3, y3);
        PerspectiveTransform sToQ = squareToQuadrilateral(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        return sToQ.times(qToS);
    }

    private static PerspectiveTransform quadrilateralToSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        return squareToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3).buildAdjoint();
    }

    /**
     * Adjugate of the matrix (its transposed cofactors), equal to the inverse times the
     * determinant; that scale does not change a projective map.
     */
    private PerspectiveTransform buildAdjoint() {
        return new PerspectiveTransform(this.m11 * this.m22 - this.m21 * this.m12, this.m21 * this.m02 - this.m01 * this.m22, this.m01 * this.m12 - this.m11 * this.m02, this.m20 * this.m12 - this.m10 * this.m22, this.m00 * this.m22 - this.m20 * this.m02, this.m10 * this.m02 - this.m00 * this.m12, this.m10 * this.m21 - this.m20 * this.m11, this.m20 * this.m01 - this.m00 * this.m21, this.m00 * this.m11 - this.m10 * this.m01);
    }

    /**
     * Standard 3x3 matrix product with this matrix on the left.
     */
    private PerspectiveTransform times(PerspectiveTransform other) {
        return new PerspectiveTransform(this.m00 * other.m00 + this.m01 * other.m10 + this.m02 * other.m20, this.m00 * other.m01 + this.m01 * other.m11 + this.m02 * other.m21, this.m00 * other.m02 + this.m01 * other.m12 + this.m02 * other.m22, this.m10 * other.m00 + this.m11 * other.m10 + this.m12 * other.m20, this.m10 * other.m01 + this.m11 * other.m11 + this.m12 * other.m21, this.m10 * other.m02 + this.m11 * other.m12 + this.m12 * other.m22, this.m20 * other.m00 + this.m21 * other.m10 + this.m22 * other.m20, this.m20 * other.m01 + this.m21 * other.m11 + this.m22 * other.m21, this.m20 * other.m02 + this.m21 * other.m12 + this.m22 * other.m22);
    }

    public static PerspectiveTransform squareToQuadrilateral(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        float dx1;
        float dy1;
        float dx2;
        float dy2;
        // When x0 - x1 + x2 - x3 and its y counterpart are both zero, the corners form a
        // parallelogram and the map is affine, with 0, 0, 1 as its last entries. For example,
        // corners (0,0), (1,0), (1,1), (0,1) give dx1 = 1, dx2 = 0, dy1 = 0, dy2 = 1, which is the
        // identity.
        if (dx3 == 0.0F && dy3 == 0.0F) {
            dx1 = x1 - x0;
            dx2 = x2 - x1;
            dy1 = y1 - y0;
            dy2 = y2 - y1;
            return new PerspectiveTransform(dx1, dx2, x0, dy1, dy2, y0, 0.0F, 0.0F, 1.0F);
        } else {
            dx1 = x1 - x2;
            dx2 = x3 - x2;
            dy1 = y1 - y2;
            dy2 = y3 - y2;
            // Otherwise the projective terms a13 and a23 come from solving a 2x2 system by
            // Cramer's rule, with this determinant as the divisor.
            float denominator = dx1 * dy2 - dx2 * dy1;
            float a13 = (dy2 * dx3 - dx2 * dy3) / denominator;
            float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
            return new PerspectiveTransform(x1 - x0 + a13 * x1, x3 - x0 + a23 * x3, x0, y1 - y0 + a13 * y1, y3 - y0 + a23 * y3, y0, a13, a23, 1.0F);
        }
    }

}
