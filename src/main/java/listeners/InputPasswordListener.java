package listeners;

/**
 * Listener type of InputPasswordDialog; the dialog reaches the private-folder screen through its
 * PrivacyFileCallback implementation.
 */
public interface InputPasswordListener {
}
