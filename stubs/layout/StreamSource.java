// Stands in for the document engine's StreamSource.
package layout;

public class StreamSource {
    public boolean failed;
    public app.belrito.FontTable options;
}
