package callback;

/**
 * Receives the name confirmed in FileNameDialog.
 */
public interface FileNameListener {
    /**
     * Called with the name once the dialog confirms it.
     */
    void onNameConfirmed(String fileName);
}
