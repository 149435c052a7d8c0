// Stands in for the document engine's ReplacerTemplate.
package layout;

public class ReplacerTemplate {
    public Object getMetrics() { return null; }
}
