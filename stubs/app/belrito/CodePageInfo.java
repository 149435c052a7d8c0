// Stands in for the document engine's CodePageInfo.
package app.belrito;

public class CodePageInfo {
    public CodePageInfo(int codePage, String name1, String name2, String name3, String name4, int windowsCodePage, String charsetName) {}
}
