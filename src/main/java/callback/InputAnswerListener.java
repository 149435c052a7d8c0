package callback;

/**
 * Listener type of InputAnswerDialog; the dialog reaches the private-folder screen through its
 * PrivacyFileCallback implementation.
 */
public interface InputAnswerListener {
}
