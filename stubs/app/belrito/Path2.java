// Stands in for the document engine's Path2.
package app.belrito;

public class Path2 {
}
