// Stands in for the document engine's Element.
package core;

public class Element {
    public Element(int kind) {}
    public Element(common.TextStyle style, String text) {}
    public boolean shouldWriteRun(layout.FieldChar fieldChar) { return false; }
    public boolean isSpecial() { return false; }
    public void writeFieldChar(layout.FieldChar fieldChar, String chars) { }
    public void writeEnd() { }
    public void writeHyperlink(String uri, String anchor, String target, String screenTip, String documentTip, boolean history) { }
}
