// Stands in for the document engine's GroupNode.
package common;

import java.util.ArrayList;

public class GroupNode extends app.belrito.RenderGroup {
    public void setChildren(ArrayList children) { }
}
