// Stands in for the document engine's CurveTable.
package app.belrito;

public class CurveTable {
}
