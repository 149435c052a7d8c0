/*
 * Keeps a clip area as an Android Region. The default constructor starts from the large MAX_BOUNDS
 * rectangle, and toRegion turns any float rectangle into an integer Region.
 */
package app.belrito;

import android.graphics.Rect;
import android.graphics.Region;

public final class ClipRegion
        implements Cloneable {
    public static final FloatRect MAX_BOUNDS;

    static {
        MAX_BOUNDS = new FloatRect(-4194304.0f, -4194304.0f, 8388608.0f, 8388608.0f);
        toRegion(MAX_BOUNDS);
    }

    public Region region;

    public ClipRegion() {
        this.region = toRegion(MAX_BOUNDS);
    }

    /**
     * Negative extents are flipped so the origin moves to the smaller edge. For example, left 10
     * with width -4 becomes x 6 with width 4, so after rounding the Rect spans 6 to 10.
     */
    public static Region toRegion(FloatRect bounds) {
        float x = bounds.left;
        float y = bounds.top;
        float width = bounds.width;
        float height = bounds.height;
        if (height < 0.0f) {
            y += height;
            height = Math.abs(height);
        }
        if (width < 0.0f) {
            x += width;
            width = Math.abs(width);
        }

        return new Region(
                new Rect(
                        Math.round(x),
                        Math.round(y),
                        Math.round(x + width),
                        Math.round(y + height)));
    }

    public ClipRegion(int unused) {
    }
}
