/*
 * Result callback for text recognition; it has no members of its own.
 */
package stark.common.apis;

public interface OcrListener<T> extends ResultCallback<T> {
}
