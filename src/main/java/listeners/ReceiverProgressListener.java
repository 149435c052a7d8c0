package listeners;

/**
 * Told by ReceiverProgressDialog (through DelayedDismissTask) that everything was received and
 * the dialog closed.
 */
public interface ReceiverProgressListener {
    /**
     * Called after all items were received and the dialog was dismissed.
     */
    void onReceiveComplete();
}
