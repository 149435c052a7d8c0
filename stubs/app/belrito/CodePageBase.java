// Stands in for the document engine's CodePageBase.
package app.belrito;

import java.util.Map;

public class CodePageBase {
    public CodePageBase() {}
    public Map createCodePages() { return null; }
    public Map createAliases() { return null; }
}
