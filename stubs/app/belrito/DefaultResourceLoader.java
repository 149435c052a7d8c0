// Stands in for the document engine's DefaultResourceLoader.
package app.belrito;

public class DefaultResourceLoader extends ResourceLoader {
    public DefaultResourceLoader() {}
}
