/*
 * A ContentException that carries only a message, so getCause returns null.
 */
package security;

public final class InvalidContentException extends ContentException {

    public InvalidContentException(String message) {
        super(message);
    }
}
