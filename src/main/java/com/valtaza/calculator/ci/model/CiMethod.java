/*
 * Compounding frequencies. Each carries a label prefix, and its ordinal matches a position in the
 * ci_methods picker.
 */
package com.valtaza.calculator.ci.model;

/** How often interest is compounded. */
public enum CiMethod {
    YEAR("Yearly: "), MONTH("Monthly: "), DAY("Daily: ");

    private final String name;

    CiMethod(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
