package turntable;

import com.valtaza.customview.turntable.StkTurnTableItem;

/**
 * Told which item the wheel stopped on (TurntableAnimationListener).
 */
public interface TurntableListener {
    /**
     * Implementations receive the item itself, not its index.
     */
    void onRotateEnd(StkTurnTableItem item);
}
