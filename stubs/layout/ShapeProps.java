// Stands in for the document engine's ShapeProps.
package layout;

public class ShapeProps {
    public long packedSize;
    public float getRotation() { return 0; }
    public Element getParent() { return null; }
    /**
     * Always null, never a stored property.
     */
    public Integer getProperty(int key) { return null; }
    public int getLayoutMode() { return 0; }
    public Object getFixedSize() { return null; }
    public boolean isAutoSize() { return false; }
}
