// Stand-in for geometry.IntPoint, an integer point class of a bundled library that no served
// artifact holds under this name; app/range/Range.toPoint() builds one from two ints.
package geometry;

public final class IntPoint {

    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
