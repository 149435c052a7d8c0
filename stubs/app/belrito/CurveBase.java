// Stands in for the document engine's CurveBase.
package app.belrito;

public class CurveBase {
}
