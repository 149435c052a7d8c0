// Stands in for the document engine's DosCodePage.
package app.belrito;

public class DosCodePage {
    public DosCodePage(CodePageInfo a0) {}
    public DosCodePage(CodePageInfo a0, SingleByteTable a1) {}
    public static Object forCodePage(int a0) { return null; }
}
