// Stands in for the document engine's Paint.
package app.belrito;

public class Paint {
    public int type;
}
