/*
 * Abstract shape base holding path points and separate float arrays of x and y coordinates.
 */
package app.belrito;

public abstract class PathBase extends Shape {
    public PathPoint[] points;
    public float[] xs;
    public float[] ys;

    public PathBase() { super(0); }

    public PathBase(int kind) {
        super(kind);
    }

}
