// Stands in for the document engine's Processor.
package layout;

public class Processor {
    public Processor(ProcessorCore core, byte[] context) {}
}
