// Stands in for the document engine's BorderLine.
package layout;

public class BorderLine {
}
