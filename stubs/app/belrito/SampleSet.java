// Stands in for the document engine's SampleSet.
package app.belrito;

import java.util.ArrayList;

public class SampleSet {
    public boolean closed;
    public ArrayList segments;
    public SampleSet(int value) {}
    public SampleSet copy() { return null; }
}
