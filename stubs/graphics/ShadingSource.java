// Stands in for the document engine's ShadingSource.
package graphics;

public class ShadingSource {
    public pdf.DocState owner;
}
