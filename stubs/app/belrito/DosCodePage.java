// Stands in for the document engine's DosCodePage.
package app.belrito;

public class DosCodePage {
    public DosCodePage(CodePageInfo info) {}
    public DosCodePage(CodePageInfo info, SingleByteTable table) {}
    public static Object forCodePage(int codePage) { return null; }
}
