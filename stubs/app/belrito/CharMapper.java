// Stands in for the document engine's CharMapper.
package app.belrito;

public class CharMapper {
    public CharMapper(Object a0, Object a1) {}
}
