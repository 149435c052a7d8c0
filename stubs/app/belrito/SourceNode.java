// Stands in for the document engine's SourceNode.
package app.belrito;

import java.util.ArrayList;

public class SourceNode {
    public Object info;
    public boolean flag;
    public ArrayList children;
}
