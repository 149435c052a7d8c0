// Stands in for the document engine's FrameData.
package layout;

public class FrameData {
    public FrameData(Object context) {}
}
