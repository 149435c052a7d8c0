/*
 * Task that renders one page by delegating to source with the inherited pageIndex; render does not
 * consult its settings argument.
 */
package layout;

public final class RenderTask extends TaskBase {
   /**
    * The constructor does not set this field, and render and createJob dereference it, so it has
    * to be assigned first.
    */
   public RenderSource source;

   public RenderTask(TaskContext owner) {
      super(owner);
   }

   @Override
   public final RenderSettings createSettings() {
      RenderSettings settings = new RenderSettings(0);
      settings.mode = RenderMode.STANDARD;
      return settings;
   }

   @Override
   public final RenderResult render(RenderSettings settings) {
      return this.source.createResult(this.pageIndex);
   }

   @Override
   public final RenderJob createJob() {
      return new RenderJob(this, new FrameData(this.context), this.source.createInput(this.pageIndex));
   }
}
