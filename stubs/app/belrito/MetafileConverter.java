// Stands in for the document engine's MetafileConverter.
package app.belrito;

public class MetafileConverter extends R.ElementConverter {
    public MetafileConverter(Dimensions page, layout.Metafile metafile, int value) {}
    public String buildCode() { return null; }
    public boolean isFloating() { return false; }
    public boolean isInline() { return false; }
    public boolean isVisible() { return false; }
    public void setStyleFlag(int flag) { }
    public int resolve(int value) { return 0; }
    public void writeField(layout.FieldChar fieldChar, String kind) { }
    public void writeHyperlink(String address, String subAddress, String screenTip, String target, String bookmark, boolean newWindow) { }
    public void endField() { }
    public void writeNode(layout.Node node, int index) { }
    public void writeTableName(String value) { }
    public void writeQuery(String value) { }
    public void writeFilter(String value) { }
    public void writeOdsoFields(layout.DataSource source) { }
    public void endDataSource(layout.DataSource source) { }
    public app.belrito.StyleRun getStartRun() { return null; }
    public app.belrito.StyleRun getEndRun() { return null; }
    public app.belrito.Container getPictureBlip(app.belrito.StyleRef ref) { return null; }
}
