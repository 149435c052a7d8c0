package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.customview.turntable.StkTurnTableItem;

import turntable.TurntableListener;

/**
 * TurntableActivity's wheel listener: when the wheel stops, the picked option is shown.
 */
public final class SetOptionListener implements TurntableListener {
    /**
     * Held as Object and never read here, since the result toast needs only the item.
     */
    public final Object activity;

    public SetOptionListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onRotateEnd(StkTurnTableItem item) {
        // Shows the text of the item the wheel stopped on.
        ToastUtils.showShort(item.text);
    }
}
