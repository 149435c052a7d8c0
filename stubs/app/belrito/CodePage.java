// Stands in for the document engine's CodePage.
package app.belrito;

import java.util.HashMap;

public class CodePage {
    public HashMap decodeMap;
    public HashMap encodeMap;
    public CodePage(CodePageInfo info) {}
}
