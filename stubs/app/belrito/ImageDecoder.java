// Stands in for the document engine's ImageDecoder.
package app.belrito;

import java.util.ArrayList;

public class ImageDecoder {
    public static ArrayList decode(byte[] data) { return null; }
}
