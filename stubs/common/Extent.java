// Stands in for the document engine's Extent.
package common;

public class Extent {
    public int inset;
}
