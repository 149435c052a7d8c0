// Stands in for the document engine's ProcessorCore.
package layout;

public class ProcessorCore {
    public static Object registry;
    public ProcessorCore(ProcessorTable a0, int a1, int a2, ProcessorInput a3, byte[] a4, byte[] a5) {}
}
