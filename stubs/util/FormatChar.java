// Stands in for the document engine's FormatChar.
package util;

public class FormatChar {
}
