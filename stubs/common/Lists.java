// Stands in for the document engine's Lists.
package common;

import java.util.ArrayList;

public class Lists {
    public static void add(ArrayList list, Object item) { }
}
