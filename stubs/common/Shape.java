// Stands in for the document engine's Shape.
package common;

public class Shape {
}
