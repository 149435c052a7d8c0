// Stands in for the document engine's CodePageInfo.
package app.belrito;

public class CodePageInfo {
    public CodePageInfo(int a0, String a1, String a2, String a3, String a4, int a5, String a6) {}
}
