// Stands in for the document engine's Schema.
package layout;

public class Schema {
    public static app.belrito.SchemaEntry DEFAULT;
}
