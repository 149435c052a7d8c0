// Stands in for the document engine's Config.
package layout;

public class Config {
    public boolean deferred;
    public int location;
    public Object[] sections;
}
