// Stands in for the document engine's QueryValue.
package layout;

public class QueryValue {
}
