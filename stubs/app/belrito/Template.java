// Stands in for the document engine's Template.
package app.belrito;

public class Template {
    public static int[] VALUES;
}
