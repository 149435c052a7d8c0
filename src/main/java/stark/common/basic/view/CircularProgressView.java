/*
 * Draws a progress ring sized to the largest square that fits in the padded area and centred in
 * it. The paints are set up once in the constructor; setProgress stores the clamped value and
 * invalidates, and onDraw works out the geometry from the current size on every pass.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Ring that shows a progress of 0..100: a full background ring and, on top of it, an arc from the
 * top clockwise covering progress percent of the circle.
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings are 10 dp wide, converted to pixels by the screen density.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.parseColor("#E6E6E6"));
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(stroke);
        // Round caps make the ends of the progress arc reach half a stroke width past its sweep.
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setColor(Color.parseColor("#3A7BFF"));
    }

    public int getProgress() {
        return mProgress;
    }

    /** @param progress percent, clamped to 0..100 */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc's rectangle is inset by half the stroke so the stroke stays inside the square;
        // e.g. a 200 px square with a 30 px stroke gives an oval from 15 to 185.
        float half = mBackPaint.getStrokeWidth() / 2;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // The square is centred along whichever side is longer.
        float left = getPaddingLeft() + (w - size) / 2;
        float top = getPaddingTop() + (h - size) / 2;
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Start angle -90 is twelve o'clock; e.g. progress 25 sweeps 90 degrees clockwise, and the
        // float factor keeps the sweep from being truncated to whole degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
