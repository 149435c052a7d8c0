// Stands in for the document engine's TokenRange.
package layout;

public class TokenRange {
}
