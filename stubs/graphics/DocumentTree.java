// Stands in for the document engine's DocumentTree.
package graphics;

import java.util.ArrayList;

public class DocumentTree {
    public int count;
    public ArrayList pages;
}
