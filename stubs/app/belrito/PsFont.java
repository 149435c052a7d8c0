// Stands in for the document engine's PsFont.
package app.belrito;

import java.util.ArrayList;

public class PsFont {
    public ArrayList charMap;
    public StringBuilder textBuffer;
}
