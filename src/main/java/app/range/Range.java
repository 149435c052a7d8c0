package app.range;

import geometry.IntPoint;

/*
 * Holds a start and an end value; kind 0 prints them as "<start end>".
 */
public final class Range {

    public final int kind;
    public int end;
    public int start;

    public Range(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the values as given; nothing checks that start is at most end.
     */
    public Range(int start, int end, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    /** Returns a new point built from the start and end values. */
    public IntPoint toPoint() {
        // start becomes the point's first coordinate and end its second.
        return new IntPoint(start, end);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 has a custom format; for start 3 and end 7 it reads "<3 7>".
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder("<").append(this.start).append(' ');
                return androidx.constraintlayout.core.OutlineHelpers.appendIntAndChar('>', this.end, builder);
            }
            default:
                return super.toString();
        }
    }
}
