/*
 * Frame layout that stacks a turntable view filling the whole frame under a centred image. The
 * constructor reads four styled attributes (background drawable, padding, centre drawable and text
 * size). It builds the turntable by setting its public fields directly, then adds both children.
 * Adapter and listener calls pass straight through to the inner turntable.
 */
package com.valtaza.customview.turntable;

import turntable.DataAdapter;
import turntable.DataObserver;
import turntable.TurntableListener;
import turntable.TurntableView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.customview.R$styleable;

import tasks.DispatchRunnable;

public class StkTurnTableContainer extends FrameLayout {

    public final TurntableView turnTableView;

    public StkTurnTableContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes are read by position: 0 is the background, 1 the padding in pixels (default
        // 0), 2 the centre drawable and 3 the text size, defaulting to 15sp converted to pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.gridAttrs);
        Drawable centerDrawable = ta.getDrawable(2);
        Drawable bgDrawable = ta.getDrawable(0);
        int padding = ta.getDimensionPixelSize(1, 0);
        int textSize = ta.getDimensionPixelSize(3, SizeUtils.sp2px(15.0F));
        // Recycled right after reading, so no attribute access may follow.
        ta.recycle();

        // Built with null attributes, so XML attributes reach only the container and are applied
        // by hand below.
        turnTableView = new TurntableView(getContext(), null);
        // Starts at angle 0 and not spinning, with its own observer, rotation runnable and
        // anti-aliased paint.
        turnTableView.angle = 0;
        turnTableView.spinning = false;
        turnTableView.dataObserver = new DataObserver(turnTableView);
        turnTableView.rotateRunnable = new DispatchRunnable(turnTableView, 9);
        turnTableView.paint = new Paint();
        turnTableView.paint.setAntiAlias(true);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        turnTableView.setTextSize(textSize);
        turnTableView.setPaddingRelative(padding, padding, padding, padding);
        turnTableView.setBackground(bgDrawable);
        // Added before the image, so the frame draws the image over the turntable.
        addView(turnTableView, lp);

        ImageView centerImgView = new ImageView(getContext());
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        centerImgView.setImageDrawable(centerDrawable);
        addView(centerImgView, lp2);
    }

    public DataAdapter getAdapter() {
        return turnTableView.getAdapter();
    }

    public void setAdapter(DataAdapter adapter) {
        turnTableView.setAdapter(adapter);
    }

    public void setListener(TurntableListener listener) {
        turnTableView.setListener(listener);
    }
}
