package app.zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zoom state of an image view: the matrix being built and the largest scale allowed.
 */
public class ZoomHelper {
    public final ImageView view;
    public final Matrix matrix = new Matrix();
    public float maxScale = 4f;

    public ZoomHelper(ImageView view) {
        this.view = view;
    }

    /**
     * The current horizontal scale of the matrix.
     */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the X scale is read, so any different Y scale goes unreported.
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        // The view only applies its image matrix when the scale type is MATRIX.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
