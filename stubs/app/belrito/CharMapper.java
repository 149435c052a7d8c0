// Stands in for the document engine's CharMapper.
package app.belrito;

public class CharMapper {
    public CharMapper(Object extender, Object mapping) {}
}
