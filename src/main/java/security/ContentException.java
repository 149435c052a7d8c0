package security;

/**
 * Checked exception signalling that content could not be processed.
 */
public class ContentException extends Exception {

    /**
     * getCause returns this field rather than Throwable's own cause, so only this field is
     * reported.
     */
    public Exception cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param message the detail message
     */
    public ContentException(String message) {
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and cause.
     *
     * @param message the detail message
     * @param cause   the cause returned by {@link #getCause()}
     */
    public ContentException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }
}
