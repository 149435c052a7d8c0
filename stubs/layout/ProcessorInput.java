// Stands in for the document engine's ProcessorInput.
package layout;

public class ProcessorInput {
}
