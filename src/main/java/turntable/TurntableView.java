/*
 * A square custom View that draws a wheel of equal slices supplied by a DataAdapter and spins it
 * on request. startRotate picks a random stop angle, runs a decelerating RotateAnimation, and
 * hands the stop angle to TurntableAnimationListener. When the animation ends, that listener
 * computes the winning index from the stop angle, reports the item through the listener, and
 * resets spinning. The fields adapter, listener and spinning are shared with that listener object.
 * The field angle carries each spin's end position into the next spin.
 */
package turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Random;

public final class TurntableView extends View {

    /**
     * 100 dp is converted to pixels once, at class load. onMeasure falls back to this size when
     * the measure specs yield no usable size.
     */
    public static final int DEFAULT_SIZE = SizeUtils.dp2px(100.0F);
    public Paint paint;

    public DataAdapter adapter;
    public TurntableListener listener;
    public DataObserver dataObserver;
    /**
     * Holds the end angle of the last spin and is the start of the next one. It is 0 until the
     * first spin and afterwards stays between 0 and 359.
     */
    public float angle;
    /**
     * Set by startRotate and cleared at animation end, which prevents overlapping spins.
     */
    public boolean spinning;
    public Runnable rotateRunnable;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter != null && adapter.getItemCount() > 0) {
            // Every slice gets the same share of the circle, for example 60 degrees with 6 items.
            float sliceAngle = 360.0F / adapter.getItemCount();
            RectF rectF = new RectF();
            rectF.left = getPaddingLeft();
            rectF.top = getPaddingTop();
            rectF.right = getWidth() - getPaddingRight();
            rectF.bottom = getHeight() - getPaddingBottom();
            // Canvas angles start at 3 o'clock and grow clockwise, so this start value centres
            // slice 0 at the top. With 4 items, slice 0 spans -135 to -45.
            float startAngle = -sliceAngle / 2 - 90;
            for (int position = 0; position < adapter.getItemCount(); position++) {
                adapter.onDrawItem(canvas, rectF, startAngle, sliceAngle, paint, position);
                startAngle = startAngle + sliceAngle;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int result;
        int minWidth = getSuggestedMinimumWidth();
        int minHeight = getSuggestedMinimumHeight();
        // getDefaultSize takes the spec's size under AT_MOST or EXACTLY and the suggested minimum
        // under UNSPECIFIED.
        int width = getDefaultSize(minWidth, widthMeasureSpec);
        int height = getDefaultSize(minHeight, heightMeasureSpec);
        // If both sides are positive, the smaller one is used so the wheel stays round, for
        // example 800x600 gives 600x600. If only one is positive, that one is used; if neither is,
        // DEFAULT_SIZE is used.
        if (width > 0 && height > 0) {
            result = Math.min(width, height);
        } else {
            result = Math.max(width, height);
            if (result <= 0) {
                result = DEFAULT_SIZE;
            }
        }
        setMeasuredDimension(result, result);
    }

    public void setAdapter(DataAdapter adapter) {
        this.adapter = adapter;
        // Passing dataObserver to the adapter is what lets notifyDataChanged reach this view. A
        // null adapter throws NullPointerException here.
        adapter.setObserver(dataObserver);
        invalidate();
    }

    public void setListener(TurntableListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    /**
     * Run by rotateRunnable: turns the wheel five rounds plus a random angle, slowing down; at the
     * end TurntableAnimationListener works out the item under the pointer.
     */
    public void startRotate() {
        // A spin already running, a missing adapter or an empty item list each make the call do
        // nothing.
        if (spinning || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        spinning = true;
        // The stop angle is a whole number from 0 to 359.
        float stopAngle = new Random().nextInt(360);
        // The rotation runs from the previous stop angle to five full turns plus stopAngle, so the
        // wheel ends at stopAngle. For example, from 100 to 1840 ends at 40 degrees.
        RotateAnimation animation = new RotateAnimation(angle, 360 * 5 + stopAngle,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(3000);
        // Fill-after keeps the wheel at its final rotation. Without it the slices would snap back
        // and no longer match the reported item.
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new TurntableAnimationListener(this, stopAngle));
        // The angle is stored before the animation starts so that the next spin begins where this
        // one stops.
        angle = stopAngle;
        startAnimation(animation);
    }
}
