// Stands in for the document engine's FieldMapping.
package layout;

public class FieldMapping {
    public Object column;
    public Object dynamicAddress;
    public Object languageId;
    public Object mappedName;
    public Object name;
    public int type;
}
