// Stands in for the document engine's IntegerMap.
package app.belrito;

import java.util.HashMap;

public class IntegerMap extends HashMap {
    public IntegerMap() {}
}
