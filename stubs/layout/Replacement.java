// Stands in for the document engine's Replacement.
package layout;

import java.util.ArrayList;

/**
 * Every query returns false, 0 or null, and remove and markDirty do nothing.
 */
public class Replacement extends Sink {
    public Replacer first;
    public boolean laidOut;
    public NoteStore owner;
    public boolean isEmpty() { return false; }
    public ArrayList getMarkers(Object first, Object second) { return null; }
    public LayoutBlock getParent() { return null; }
    public int getFixedHeight() { return 0; }
    public int getHeight() { return 0; }
    public void remove() { }
    public Replacement createNext() { return null; }
    public Separator getSeparator() { return null; }
    public void markDirty() { }
    public ReplacementContinuation getContinuation() { return null; }
    public int getType() { return 0; }
    public ReplacementContent getContent() { return null; }
    public int getReservedHeight() { return 0; }
}
