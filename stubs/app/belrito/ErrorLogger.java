// Stands in for the document engine's ErrorLogger.
package app.belrito;

public class ErrorLogger {
    public static void logError(Exception e) { }
    public static void logIgnored(Exception e) { }
}
