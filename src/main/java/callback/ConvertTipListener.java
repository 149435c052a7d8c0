package callback;

/**
 * Listener type accepted (and not kept) by ConvertTipDialog.setListener.
 */
public interface ConvertTipListener {
}
