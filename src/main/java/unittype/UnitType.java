/*
 * Converts a value between the units of one kind of quantity. Each constant holds rows of name,
 * symbol and factor to that kind's base unit. convert multiplies by the source factor and divides
 * by the target factor, except for TEMPERATURE, which ignores the factors and goes through Kelvin
 * by formula. convertAll calls convert once per row and formats each result into a UnitItem. An
 * index means a row position in a constant's table, so reordering rows changes which unit an index
 * names.
 */
package unittype;

import com.valtaza.calculator.science.ExpressionViewModel;

import java.util.ArrayList;
import java.util.List;

import unititem.UnitItem;

/**
 * The kinds of quantity the unit converter handles, in the order of the screen titles. Each unit
 * has a factor to the kind's base unit (value in base unit = value × factor); temperatures are
 * converted by formula.
 */
public enum UnitType {
    LENGTH(new Object[][]{
            {"Kilometer", "km", 1000d}, {"Meter", "m", 1d}, {"Decimeter", "dm", 0.1}, {"Centimeter", "cm", 0.01},
            {"Millimeter", "mm", 0.001}, {"Micrometer", "μm", 1e-6}, {"Nanometer", "nm", 1e-9},
            {"Mile", "mi", 1609.344}, {"Nautical mile", "nmi", 1852d}, {"Yard", "yd", 0.9144},
            {"Foot", "ft", 0.3048}, {"Inch", "in", 0.0254}}),
    AREA(new Object[][]{
            {"Square kilometer", "km²", 1e6}, {"Hectare", "ha", 1e4}, {"Are", "a", 100d}, {"Square meter", "m²", 1d},
            {"Square decimeter", "dm²", 0.01}, {"Square centimeter", "cm²", 1e-4}, {"Square millimeter", "mm²", 1e-6},
            {"Acre", "ac", 4046.8564224}, {"Square mile", "mi²", 2589988.110336}, {"Square yard", "yd²", 0.83612736},
            {"Square foot", "ft²", 0.09290304}, {"Square inch", "in²", 0.00064516}}),
    VOLUME(new Object[][]{
            {"Cubic meter", "m³", 1d}, {"Liter", "L", 0.001}, {"Deciliter", "dL", 1e-4}, {"Milliliter", "mL", 1e-6},
            {"Cubic centimeter", "cm³", 1e-6}, {"US gallon", "gal", 0.003785411784}, {"US quart", "qt", 0.000946352946},
            {"US pint", "pt", 0.000473176473}, {"US fluid ounce", "fl oz", 2.95735295625e-5},
            {"Cubic foot", "ft³", 0.028316846592}, {"Cubic inch", "in³", 1.6387064e-5}}),
    WEIGHT(new Object[][]{
            {"Tonne", "t", 1000d}, {"Kilogram", "kg", 1d}, {"Gram", "g", 0.001}, {"Milligram", "mg", 1e-6},
            {"Microgram", "μg", 1e-9}, {"Pound", "lb", 0.45359237}, {"Ounce", "oz", 0.028349523125},
            {"Stone", "st", 6.35029318}, {"Carat", "ct", 0.0002}}),
    /**
     * These factors are never read: convert branches to the Kelvin formulas before column 2 is
     * touched, and toKelvin and kelvinTo key on the row index (0 °C, 1 °F, 2 K, any other °R).
     */
    TEMPERATURE(new Object[][]{
            {"Celsius", "°C", 0d}, {"Fahrenheit", "°F", 0d}, {"Kelvin", "K", 0d}, {"Rankine", "°R", 0d}}),
    SPEED(new Object[][]{
            {"Meter per second", "m/s", 1d}, {"Kilometer per hour", "km/h", 1 / 3.6}, {"Kilometer per second", "km/s", 1000d},
            {"Mile per hour", "mph", 0.44704}, {"Knot", "kn", 1852 / 3600d}, {"Foot per second", "ft/s", 0.3048}}),
    TIME(new Object[][]{
            {"Year (365 days)", "yr", 31536000d}, {"Week", "wk", 604800d}, {"Day", "d", 86400d}, {"Hour", "h", 3600d},
            {"Minute", "min", 60d}, {"Second", "s", 1d}, {"Millisecond", "ms", 0.001}, {"Microsecond", "μs", 1e-6},
            {"Nanosecond", "ns", 1e-9}}),
    PRESSURE(new Object[][]{
            {"Pascal", "Pa", 1d}, {"Hectopascal", "hPa", 100d}, {"Kilopascal", "kPa", 1000d}, {"Megapascal", "MPa", 1e6},
            {"Bar", "bar", 1e5}, {"Standard atmosphere", "atm", 101325d}, {"Millimeter of mercury", "mmHg", 133.322387415},
            {"Pound per square inch", "psi", 6894.757293168}, {"Millimeter of water", "mmH₂O", 9.80665}}),
    /**
     * DATA has the byte as base and uses binary multiples: 1 KB = 1024 B, and a bit is 1/8 byte.
     */
    DATA(new Object[][]{
            {"Bit", "bit", 0.125}, {"Byte", "B", 1d}, {"Kilobyte", "KB", 1024d}, {"Megabyte", "MB", 1048576d},
            {"Gigabyte", "GB", 1073741824d}, {"Terabyte", "TB", 1099511627776d}, {"Petabyte", "PB", 1125899906842624d}}),
    FORCE(new Object[][]{
            {"Newton", "N", 1d}, {"Kilonewton", "kN", 1000d}, {"Dyne", "dyn", 1e-5}, {"Kilogram-force", "kgf", 9.80665},
            {"Tonne-force", "tf", 9806.65}, {"Pound-force", "lbf", 4.4482216152605}}),
    /**
     * ANGLE has the degree as base, so a radian is 180/π ≈ 57.2958 degrees.
     */
    ANGLE(new Object[][]{
            {"Degree", "°", 1d}, {"Radian", "rad", 180 / Math.PI}, {"Gradian", "gon", 0.9}, {"Minute of arc", "′", 1 / 60d},
            {"Second of arc", "″", 1 / 3600d}, {"Turn", "rev", 360d}}),
    DENSITY(new Object[][]{
            {"Kilogram per cubic meter", "kg/m³", 1d}, {"Gram per cubic centimeter", "g/cm³", 1000d},
            {"Kilogram per liter", "kg/L", 1000d}, {"Gram per liter", "g/L", 1d},
            {"Pound per cubic foot", "lb/ft³", 16.018463373960138}, {"Pound per cubic inch", "lb/in³", 27679.904710203125}}),
    ENERGY(new Object[][]{
            {"Joule", "J", 1d}, {"Kilojoule", "kJ", 1000d}, {"Calorie", "cal", 4.184}, {"Kilocalorie", "kcal", 4184d},
            {"Watt hour", "Wh", 3600d}, {"Kilowatt hour", "kWh", 3.6e6}, {"Electronvolt", "eV", 1.602176634e-19},
            {"British thermal unit", "BTU", 1055.05585262}, {"Foot-pound", "ft·lbf", 1.3558179483314004}}),
    POWER(new Object[][]{
            {"Watt", "W", 1d}, {"Kilowatt", "kW", 1000d}, {"Megawatt", "MW", 1e6}, {"Metric horsepower", "PS", 735.49875},
            {"Mechanical horsepower", "hp", 745.6998715822702}, {"BTU per hour", "BTU/h", 0.29307107017},
            {"Kilocalorie per hour", "kcal/h", 4184 / 3600d}});

    /**
     * Each row is {name String, symbol String, factor Double}. The casts in the getters and in
     * convert depend on this column order and on every factor being a double expression. An int
     * literal would box to Integer and make the cast throw ClassCastException.
     */
    private final Object[][] units;

    UnitType(Object[][] units) {
        this.units = units;
    }

    public int getUnitCount() {
        return units.length;
    }

    /**
     * An index outside the table throws ArrayIndexOutOfBoundsException, here and in getUnitSymbol
     * and convert.
     */
    public String getUnitName(int index) {
        return (String) units[index][0];
    }

    public String getUnitSymbol(int index) {
        return (String) units[index][1];
    }

    /** Converts value from the unit at index from to the unit at index to. */
    public double convert(double value, int from, int to) {
        if (this == TEMPERATURE) {
            // Example: 212 °F (from 1) becomes (212 − 32) × 5/9 + 273.15 = 373.15 K, then 100 in
            // Celsius (to 0).
            return kelvinTo(toKelvin(value, from), to);
        }
        // Example: 5 km (row 0) to miles (row 7) is 5 × 1000 / 1609.344 ≈ 3.10686. When from
        // equals to, the value comes back unchanged up to floating-point rounding.
        return value * (Double) units[from][2] / (Double) units[to][2];
    }

    /** The value, given in the unit at index from, expressed in every unit of this type. */
    public List<UnitItem> convertAll(double value, int from) {
        // One item per row in table order, so a list index equals the unit index that convert
        // takes.
        List<UnitItem> items = new ArrayList<>();
        for (int i = 0; i < units.length; i++) {
            items.add(new UnitItem(getUnitName(i), getUnitSymbol(i),
                    ExpressionViewModel.format(convert(value, from, i))));
        }
        return items;
    }

    private static double toKelvin(double value, int unit) {
        switch (unit) {
            case 0: return value + 273.15;
            case 1: return (value - 32) * 5 / 9 + 273.15;
            case 2: return value;
            // Any index other than 0–2 is treated as Rankine: 491.67 °R × 5/9 = 273.15 K.
            default: return value * 5 / 9;
        }
    }

    private static double kelvinTo(double kelvin, int unit) {
        switch (unit) {
            case 0: return kelvin - 273.15;
            case 1: return (kelvin - 273.15) * 9 / 5 + 32;
            case 2: return kelvin;
            // Every index above 2 is again Rankine: 273.15 K × 9/5 = 491.67 °R.
            default: return kelvin * 9 / 5;
        }
    }
}
