// Stands in for the document engine's EventFilter.
package app.belrito;

public class EventFilter {
    public boolean accept(PullParser parser) { return false; }
}
