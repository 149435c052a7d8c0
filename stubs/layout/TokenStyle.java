// Stands in for the document engine's TokenStyle.
package layout;

public class TokenStyle {
}
