// Stands in for the document engine's Mode.
package app.belrito;

public class Mode {
    public Mode(int value) {}
}
