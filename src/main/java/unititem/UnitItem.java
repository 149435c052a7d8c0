package unititem;

/** One row of the unit converter: a unit's name and symbol and the converted value as text. */
public class UnitItem {
    public String name;
    public String symbol;
    /**
     * The value is text already formatted by ExpressionViewModel.format, not a number.
     */
    public String value;

    public UnitItem(String name, String symbol, String value) {
        this.name = name;
        this.symbol = symbol;
        this.value = value;
    }
}
