// Stands in for the document engine's Fill.
package common;

public class Fill {
}
