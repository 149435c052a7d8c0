// Stands in for the document engine's ShapeConverter.
package layout;

public class ShapeConverter extends R.ElementConverter {
    public ShapeConverter(Measure a0, int a1) {}
    public String buildCode() { return null; }
    public boolean isFloating() { return false; }
    public boolean isInline() { return false; }
    public boolean isVisible() { return false; }
    public void setStyleFlag(int a0) { }
    public int resolve(int a0) { return 0; }
    public void writeField(layout.FieldChar a0, String a1) { }
    public void writeHyperlink(String a0, String a1, String a2, String a3, String a4, boolean a5) { }
    public void endField() { }
    public void writeNode(layout.Node a0, int a1) { }
    public void writeTableName(String a0) { }
    public void writeQuery(String a0) { }
    public void writeFilter(String a0) { }
    public void writeOdsoFields(layout.DataSource a0) { }
    public void endDataSource(layout.DataSource a0) { }
    public app.belrito.StyleRun getStartRun() { return null; }
    public app.belrito.StyleRun getEndRun() { return null; }
    public app.belrito.Container getPictureBlip(app.belrito.StyleRef a0) { return null; }
}
