// Stands in for the document engine's Lists.
package app.belrito;

import java.util.ArrayList;

public class Lists {
    public static void append(ArrayList list, Object item) { }
}
