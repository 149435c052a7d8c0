// Stands in for the document engine's FormatSequence.
package util;

public class FormatSequence {
}
