// Stands in for the document engine's SampleGroup.
package app.belrito;

import java.util.ArrayList;

public class SampleGroup {
    public ArrayList sets;
    public SampleGroup(int value) {}
    public SampleGroup normalize() { return null; }
}
