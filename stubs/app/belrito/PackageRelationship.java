// Stands in for the document engine's PackageRelationship.
package app.belrito;

public class PackageRelationship {
    public boolean external;
    public String target;
}
