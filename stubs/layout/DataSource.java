// Stands in for the document engine's DataSource.
package layout;

public class DataSource {
    public Object columnDelimiter;
    public DataSourceFieldMap fieldMap;
    public String src;
    public Object table;
    public Object udl;
}
