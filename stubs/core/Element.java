// Stands in for the document engine's Element.
package core;

public class Element {
    public Element(int a0) {}
    public Element(common.TextStyle a0, String a1) {}
    public boolean shouldWriteRun(layout.FieldChar a0) { return false; }
    public boolean isSpecial() { return false; }
    public void writeFieldChar(layout.FieldChar a0, String a1) { }
    public void writeEnd() { }
    public void writeHyperlink(String a0, String a1, String a2, String a3, String a4, boolean a5) { }
}
