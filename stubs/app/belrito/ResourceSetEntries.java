// Stands in for the document engine's ResourceSetEntries.
package app.belrito;

import java.util.ArrayList;

public class ResourceSetEntries {
    public ArrayList toList() { return null; }
}
