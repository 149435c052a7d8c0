// Stands in for the document engine's RecordStream.
package util;

public class RecordStream {
}
