package tasks;

import turntable.TurntableView;

/**
 * A posted task that works on its target by kind. Kind 9: the turntable's rotate task (the
 * wheel's rotateRunnable), which starts a spin.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. Kind 9 needs a TurntableView target, or the cast fails.
        if (kind == 9) {
            ((TurntableView) target).startRotate();
        }
    }
}
