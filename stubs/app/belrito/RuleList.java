// Stands in for the document engine's RuleList.
package app.belrito;

import java.util.ArrayList;

public class RuleList {
    public ArrayList names;
}
