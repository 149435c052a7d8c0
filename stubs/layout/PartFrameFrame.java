// Stands in for the document engine's PartFrameFrame.
package layout;

public class PartFrameFrame {
    public common.Range range;
}
