// Stands in for the document engine's ScriptRanges.
package layout;

import java.util.HashMap;

public class ScriptRanges {
    public static HashMap byScript;
    public static int[] defaults;
}
