// Stands in for the document engine's Hatches.
package app.belrito;

public class Hatches {
    public static Object render(HatchBrush hatch) { return null; }
}
