// Stands in for the document engine's SubstitutionTable.
package app.belrito;

public class SubstitutionTable {
    public static ReaderSettings defaultSettings;
    public static SubstitutionTable load(ResourceStream a0) { return null; }
}
