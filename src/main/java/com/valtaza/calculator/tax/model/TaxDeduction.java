package com.valtaza.calculator.tax.model;

/** A special additional deduction and its monthly amount; selected ones lower the taxable income. */
public class TaxDeduction {
    public String name;
    public double monthlyAmount;
    /**
     * False when created. The deduction page toggles it in place, and getDeductionSum reads it.
     */
    public boolean selected;

    public TaxDeduction(String name, double monthlyAmount) {
        this.name = name;
        this.monthlyAmount = monthlyAmount;
    }
}
