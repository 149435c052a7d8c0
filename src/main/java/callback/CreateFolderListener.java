package callback;

/**
 * Listener type of CreateFolderDialog; the dialog reaches the private-folder screen through its
 * PrivacyFileCallback implementation.
 */
public interface CreateFolderListener {
}
