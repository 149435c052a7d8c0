// Stands in for the document engine's Shading.
package graphics;

import java.util.ArrayList;

public class Shading {
    public ArrayList shapes;
}
