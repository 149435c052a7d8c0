// Stands in for the document engine's Node2Transform.
package app.belrito;

public class Node2Transform {
    public void translate(float a0, float a1, int a2) { }
}
