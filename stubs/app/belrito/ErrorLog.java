// Stands in for the document engine's ErrorLog.
package app.belrito;

public class ErrorLog {
}
