// Stands in for the document engine's TextSink.
package layout;

public interface TextSink {
}
