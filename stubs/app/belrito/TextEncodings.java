// Stands in for the document engine's TextEncodings.
package app.belrito;

public class TextEncodings {
    public static TextEncoding defaultEncoding;
}
