// Stands in for the document engine's ClipEntry.
package layout;

public class ClipEntry {
    public PathList clip;
    public app.belrito.Transform2D transform;
    public ClipEntry() {}
}
