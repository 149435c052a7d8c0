// Stands in for the document engine's StyleRun.
package app.belrito;

public class StyleRun {
}
