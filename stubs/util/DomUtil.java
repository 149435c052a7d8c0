// Stands in for the document engine's DomUtil.
package util;

public class DomUtil {
    public static boolean isNodeType(org.w3c.dom.Node node, int type) { return false; }
}
