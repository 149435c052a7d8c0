/*
 * Lists every calculator key with the value a key view carries and its spoken text, and finds a
 * key from that value.
 */
package com.valtaza.calculator.science;

/**
 * A calculator key: the value that a key view carries as its tag (and that is written into the
 * expression), and the text spoken for it.
 */
public enum CalKey {
    ZERO("0", "0"), ONE("1", "1"), TWO("2", "2"), THREE("3", "3"), FOUR("4", "4"),
    FIVE("5", "5"), SIX("6", "6"), SEVEN("7", "7"), EIGHT("8", "8"), NINE("9", "9"),
    DOT(".", "point"),
    /**
     * × and ÷ are the exact characters the parser reads as multiply and divide, so these values
     * must stay these code points.
     */
    ADD("+", "plus"), SUBTRACT("-", "minus"), MULTIPLY("×", "times"), DIVIDE("÷", "divided by"),
    LEFT_BRACKET("(", "left bracket"), RIGHT_BRACKET(")", "right bracket"),
    CLEAR("C", "clear"), DELETE("DEL", "delete"), EQUAL("=", "equals"),
    SIN("sin", "sine"), COS("cos", "cosine"), TAN("tan", "tangent"),
    ASIN("asin", "arc sine"), ACOS("acos", "arc cosine"), ATAN("atan", "arc tangent"),
    LN("ln", "natural logarithm"), LG("lg", "logarithm"),
    /**
     * These values are not always written as shown: tokenOf appends "(" to the function names and
     * rewrites x², x³, 1/x, eˣ and 10ˣ as powers.
     */
    SQRT("√", "square root"), CBRT("∛", "cube root"),
    SQUARE("x²", "squared"), CUBE("x³", "cubed"), POWER("^", "to the power of"),
    RECIPROCAL("1/x", "reciprocal"), FACTORIAL("!", "factorial"),
    PI("π", "pi"), E("e", "e"), PERCENT("%", "percent"),
    EXP("eˣ", "e to the power of"), TEN_POWER("10ˣ", "ten to the power of"), ABS("abs", "absolute value");

    private final String value;
    private final String speakText;

    CalKey(String value, String speakText) {
        this.value = value;
        this.speakText = speakText;
    }

    public String getValue() {
        return value;
    }

    public String getSpeakText() {
        return speakText;
    }

    /**
     * A linear scan. All values are distinct, so the first match is the only one, and an unknown
     * value gives null.
     */
    public static CalKey getCalKeyByValue(String value) {
        for (CalKey key : values()) {
            if (key.value.equals(value)) {
                return key;
            }
        }
        return null;
    }
}
