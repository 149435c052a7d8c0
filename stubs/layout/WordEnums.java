// Stands in for the document engine's WordEnums.
package layout;

public class WordEnums {
    public static WordEnumNames ENDNOTE_TYPE;
    public static WordEnumNames FOOTNOTE_TYPE;
    public static WordEnumNames NUMBER_FORMAT;
}
