// Stands in for the document engine's ProcessorTable.
package layout;

public class ProcessorTable {
}
