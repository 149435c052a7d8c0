// Stands in for the document engine's CultureNotFoundException.
package errors;

public class CultureNotFoundException extends RuntimeException {
    public CultureNotFoundException(Object message) {}
}
