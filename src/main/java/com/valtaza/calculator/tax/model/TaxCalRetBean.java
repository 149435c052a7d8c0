package com.valtaza.calculator.tax.model;

/**
 * A tax computation: income, what is taken off before tax, the taxable amount, the rate and
 * quick deduction of its bracket, the tax and what is left after tax and contributions.
 */
public class TaxCalRetBean {
    /** Monthly threshold of the comprehensive income tax. */
    public static final double THRESHOLD = 5000;
    /** Upper bounds of the monthly brackets, their rates and quick deductions. */
    private static final double[] BRACKETS = {3000, 12000, 25000, 35000, 55000, 80000, Double.MAX_VALUE};
    /**
     * BRACKETS, RATES and QUICK_DEDUCTIONS are parallel, index by index. The last bound,
     * Double.MAX_VALUE, gives every positive amount a bracket.
     */
    private static final double[] RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] QUICK_DEDUCTIONS = {0, 210, 1410, 2660, 4410, 7160, 15160};

    public double income;
    public double insurance;
    public double housingFund;
    public double deduction;
    public double taxable;
    public double rate;
    public double quickDeduction;
    public double tax;
    public double afterTax;

    /** Monthly salary tax: salary less contributions, the 5000 threshold and deductions, by the monthly brackets. */
    public static TaxCalRetBean salary(double salary, double insurance, double housingFund, double deduction) {
        TaxCalRetBean ret = new TaxCalRetBean();
        ret.income = salary;
        ret.insurance = insurance;
        ret.housingFund = housingFund;
        ret.deduction = deduction;
        // Floored at 0. Example: 12000 salary, 1000 insurance, 1200 fund and 1000 deduction give
        // 3800 taxable, taxed 10% less 210, which is 170.
        ret.taxable = Math.max(0, salary - insurance - housingFund - THRESHOLD - deduction);
        ret.applyBracket(ret.taxable, ret.taxable);
        // Contributions come off the take-home pay. Deductions only lower the taxable amount.
        ret.afterTax = salary - insurance - housingFund - ret.tax;
        return ret;
    }

    /** Year-end award taxed on its own: the bracket is chosen by a twelfth of the award. */
    public static TaxCalRetBean yearEndAward(double award) {
        TaxCalRetBean ret = new TaxCalRetBean();
        ret.income = award;
        ret.taxable = award;
        // Example: an award of 60000 is 5000 a month, so 10% applies. The tax is 60000 × 0.1 − 210
        // = 5790, with the quick deduction taken once.
        ret.applyBracket(award / 12, award);
        ret.afterTax = award - ret.tax;
        return ret;
    }

    /**
     * Labour remuneration, withheld per payment: 800 is deducted from up to 4000, 20% from more;
     * 20% up to 20000 taxable, 30% (less 2000) up to 50000, 40% (less 7000) above.
     */
    public static TaxCalRetBean remuneration(double income) {
        TaxCalRetBean ret = new TaxCalRetBean();
        ret.income = income;
        // Example: 3000 gives 800 off, 2200 taxable and a tax of 440. 10000 gives 2000 off, 8000
        // taxable and a tax of 1600. Up to 800 leaves nothing taxable.
        ret.deduction = income <= 4000 ? Math.min(800, income) : income * 0.2;
        ret.taxable = income - ret.deduction;
        if (ret.taxable <= 20000) {
            ret.rate = 0.2;
        } else if (ret.taxable <= 50000) {
            ret.rate = 0.3;
            ret.quickDeduction = 2000;
        } else {
            ret.rate = 0.4;
            ret.quickDeduction = 7000;
        }
        // Example: 30000 gives 24000 taxable, taxed 30% less 2000, which is 5200.
        ret.tax = ret.taxable * ret.rate - ret.quickDeduction;
        ret.afterTax = income - ret.tax;
        return ret;
    }

    private void applyBracket(double bracketAmount, double taxedAmount) {
        // A zero or negative taxed amount leaves the rate, quick deduction and tax at 0.
        if (taxedAmount <= 0) {
            return;
        }
        for (int i = 0; i < BRACKETS.length; i++) {
            if (bracketAmount <= BRACKETS[i]) {
                rate = RATES[i];
                quickDeduction = QUICK_DEDUCTIONS[i];
                break;
            }
        }
        // Floored at 0 so a quick deduction never produces negative tax.
        tax = Math.max(0, taxedAmount * rate - quickDeduction);
    }
}
