// Stands in for the document engine's ProcessorFactory.
package layout;

public interface ProcessorFactory {
    Processor createProcessor(ProcessorInput input);
}
