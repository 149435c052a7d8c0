// Stands in for the document engine's Checker.
package layout;

import java.util.ArrayList;

public class Checker {
    public ArrayList entries;
    public app.belrito.IntArray offsets;
    public Object getEntry(int index) { return null; }
}
