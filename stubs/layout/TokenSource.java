// Stands in for the document engine's TokenSource.
package layout;

public class TokenSource {
}
