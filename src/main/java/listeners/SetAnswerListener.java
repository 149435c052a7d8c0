package listeners;

/**
 * Listener type of SetAnswerDialog; the dialog reaches the private-folder screen through its
 * PrivacyFileCallback implementation.
 */
public interface SetAnswerListener {
}
