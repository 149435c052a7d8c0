// Stands in for the document engine's Lists.
package common;

import java.util.ArrayList;

public class Lists {
    public static void add(ArrayList a0, Object a1) { }
}
