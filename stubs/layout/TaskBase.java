// Stands in for the document engine's TaskBase.
package layout;

public class TaskBase {
    public Object context;
    public Object pageIndex;
    public TaskBase(TaskContext owner) {}
    public RenderSettings createSettings() { return null; }
    public RenderResult render(RenderSettings settings) { return null; }
    public RenderJob createJob() { return null; }
}
