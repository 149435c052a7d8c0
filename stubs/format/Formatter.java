// Stands in for the document engine's Formatter.
package format;

public class Formatter {
}
