// Stands in for the document engine's CharList.
package layout;

import java.util.ArrayList;
import java.util.Iterator;

public class CharList extends util.FormatSequence {
    public CharList(ArrayList items) {}
    public Iterator iterator() { return null; }
    public Object toText() { return null; }
}
