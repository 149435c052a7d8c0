// Stands in for the document engine's RenderJob.
package layout;

public class RenderJob {
    public RenderJob(RenderTask task, FrameData frame, Object input) {}
}
