// Stands in for the document engine's Proxies.
package layout;

public class Proxies {
    public static Spacer getTarget(Proxy proxy) { return null; }
}
