// Stands in for the document engine's Metafile.
package layout;

public class Metafile {
    public boolean embedImages;
}
