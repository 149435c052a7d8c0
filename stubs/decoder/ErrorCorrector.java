// Stand-in for decoder.ErrorCorrector, an interface of the ZXing decoders that the shipped build
// merged into one dispatcher (no served artifact has it under this name; no member of it is
// called).
package decoder;

public interface ErrorCorrector {
}
