/*
 * When a spin animation ends, maps the final stop angle to the slice under the pointer, passes
 * that item to the view's listener, and clears the view's spinning flag.
 */
package turntable;

import android.view.animation.Animation;

import com.valtaza.customview.turntable.StkTurnTableItem;

import flc.ast.activity.SetOptionListener;
import flc.ast.activity.TurntableActivity;

public final class TurntableAnimationListener implements Animation.AnimationListener {
    public final TurntableView view;
    public final float startAngle;

    public TurntableAnimationListener(TurntableView view, float startAngle) {
        this.view = view;
        this.startAngle = startAngle;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        DataAdapter adapter = view.adapter;
        if (adapter == null) {
            return;
        }
        // Worked example with 4 items and startAngle 100: angle is 260, length is 90, realAngle is
        // 305, and index becomes 305 / 90 truncated, which is 3.
        float angle = 360.0F - startAngle;
        float length = 360.0F / adapter.getItemCount(); //计算每个值所占角度
        float realAngle = angle + length / 2.0F;
        int index = (int) (realAngle / length); //计算当前index
        // Index reaches the item count near a stop of 0. For example, with 4 items and startAngle
        // 10, realAngle is 395 and the index 4 wraps to 0.
        if (index >= adapter.getItemCount()) {
            index = 0;
        }
        TurntableListener listener = view.listener;
        if (listener != null) {
            // The item is fetched through the activity's bound turntable view. The listener must
            // therefore be a SetOptionListener whose activity is a TurntableActivity, otherwise a
            // ClassCastException is thrown.
            StkTurnTableItem result = (StkTurnTableItem) ((TurntableActivity) ((SetOptionListener) listener).activity).mDataBinding.turntableView
                    .getAdapter().getItem(index);
            listener.onRotateEnd(result);
        }
        // Clearing the flag lets startRotate accept the next spin.
        view.spinning = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
