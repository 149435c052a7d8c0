// Stands in for the document engine's LayoutOptions.
package common;

public class LayoutOptions {
}
