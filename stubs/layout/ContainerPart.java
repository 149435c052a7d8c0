// Stands in for the document engine's ContainerPart.
package layout;

/**
 * Imitates the engine's ContainerPart: the fields are plain public fields, and every method
 * ignores its arguments and returns false, 0 or null.
 */
public class ContainerPart extends Diagnostics {
    public Glyph content;
    public Glyph firstChild;
    public int height;
    public Glyph lastChild;
    public LayoutNode node;
    public ContainerPart previous;
    public Glyph reference;
    public int width;
    public boolean wrapped;
    public boolean isStarted() { return false; }
    public boolean isFinished() { return false; }
    public ContainerPartDescriptor getDescriptor() { return null; }
    public boolean isPlaceholder() { return false; }
    public Glyph firstGlyph() { return null; }
    public int getType() { return 0; }
    public boolean isContinuation() { return false; }
    public ContainerPartHyphenation getHyphenation() { return null; }
    public Spacer getParent() { return null; }
    public boolean isLastLine() { return false; }
    public boolean isSplitBelow() { return false; }
    public boolean startsBlock() { return false; }
    public boolean isSplitAbove() { return false; }
    public Glyph findEndGlyph(boolean flag1, boolean flag2) { return null; }
    public boolean isFirstLine() { return false; }
    public ContainerPartMargins getMargins() { return null; }
    public Object getDocument() { return null; }
}
