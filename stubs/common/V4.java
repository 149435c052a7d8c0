// Stands in for the document engine's V4.
package common;

public class V4 {
}
