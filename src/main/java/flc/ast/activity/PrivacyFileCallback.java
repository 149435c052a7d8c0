package flc.ast.activity;

import callback.CreateFolderListener;
import callback.InputAnswerListener;
import listeners.InputPasswordListener;
import listeners.SetAnswerListener;

/**
 * The private-folder screen as the listener of its four dialogs; the dialogs call the screen's
 * static accessors with {@link #activity}.
 */
public class PrivacyFileCallback implements CreateFolderListener, SetAnswerListener, InputPasswordListener, InputAnswerListener {
    /**
     * The same object serves all four dialogs, and every one of them is bound to this one screen.
     */
    public final PrivacyFileActivity activity;

    public PrivacyFileCallback(PrivacyFileActivity activity) {
        this.activity = activity;
    }
}
