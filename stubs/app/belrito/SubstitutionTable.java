// Stands in for the document engine's SubstitutionTable.
package app.belrito;

public class SubstitutionTable {
    public static ReaderSettings defaultSettings;
    public static SubstitutionTable load(ResourceStream stream) { return null; }
}
