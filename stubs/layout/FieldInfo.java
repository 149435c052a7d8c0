// Stands in for the document engine's FieldInfo.
package layout;

public class FieldInfo {
    public String address;
    public String bookmark;
    public boolean inPlace;
    public String screenTip;
    public String subAddress;
    public String target;
    public static FieldInfo parse(Object code) { return null; }
}
