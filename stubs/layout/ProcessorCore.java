// Stands in for the document engine's ProcessorCore.
package layout;

public class ProcessorCore {
    public static Object registry;
    public ProcessorCore(ProcessorTable slotMap, int nextSlot, int flags, ProcessorInput input, byte[] data, byte[] owner) {}
}
