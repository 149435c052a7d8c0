// Stands in for the document engine's ScaledContext.
package layout;

public class ScaledContext {
    public Drawing drawing;
    public float scale;
    public int getItemCount() { return 0; }
}
