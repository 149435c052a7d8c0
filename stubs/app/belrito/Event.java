// Stands in for the document engine's Event.
package app.belrito;

public class Event {
    public int type;
}
