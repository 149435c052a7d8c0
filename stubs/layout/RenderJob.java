// Stands in for the document engine's RenderJob.
package layout;

public class RenderJob {
    public RenderJob(RenderTask a0, FrameData a1, Object a2) {}
}
