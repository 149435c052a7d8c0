package com.valtaza.calculator.mortgage.model;

import java.io.Serializable;

/**
 * The repayment of a loan over some months: equal payment (the same amount every month) or equal
 * principal (the same principal every month plus the interest on what is still owed).
 */
public class MortgageRet implements Serializable {
    public double loan;
    public int months;
    public boolean equalPrincipal;
    /** The first month's payment (every month's for equal payment). */
    public double firstMonthPay;
    /** How much each month's payment is lower than the month before (0 for equal payment). */
    public double monthlyDecrease;
    public double totalInterest;
    public double totalPay;

    /** annualRate is a fraction (0.049 for 4.9%). */
    public static MortgageRet compute(double loan, double annualRate, int months, boolean equalPrincipal) {
        MortgageRet ret = new MortgageRet();
        ret.loan = loan;
        ret.months = months;
        ret.equalPrincipal = equalPrincipal;
        // Monthly rate: 4.9% a year gives 0.049 / 12 ≈ 0.004083.
        double r = annualRate / 12;
        if (equalPrincipal) {
            // months must be above 0; callers reject zero years before getting here.
            double principalPart = loan / months;
            ret.firstMonthPay = principalPart + loan * r;
            ret.monthlyDecrease = principalPart * r;
            // Interest falls by principalPart * r each month, so the total is an arithmetic
            // series: 120000 over 12 months at r 0.01 gives 120000 * 0.01 * 13 / 2 = 7800.
            ret.totalInterest = loan * r * (months + 1) / 2;
        } else {
            // The annuity formula divides by f - 1, which is 0 when r is 0, hence the plain
            // division.
            if (r == 0) {
                ret.firstMonthPay = loan / months;
            } else {
                double f = Math.pow(1 + r, months);
                // Example: 100000 at r 0.01 over 12 months gives f ≈ 1.126825 and a payment of
                // about 8884.88.
                ret.firstMonthPay = loan * r * f / (f - 1);
            }
            ret.totalInterest = ret.firstMonthPay * months - loan;
        }
        ret.totalPay = loan + ret.totalInterest;
        return ret;
    }

    /** Two loans repaid together over the same months (a combined commercial and fund loan). */
    public static MortgageRet combine(MortgageRet a, MortgageRet b) {
        MortgageRet ret = new MortgageRet();
        ret.loan = a.loan + b.loan;
        // Takes months and method from a; the sum holds only when both parts share them, as
        // GroupFragment's inputs do.
        ret.months = a.months;
        ret.equalPrincipal = a.equalPrincipal;
        ret.firstMonthPay = a.firstMonthPay + b.firstMonthPay;
        ret.monthlyDecrease = a.monthlyDecrease + b.monthlyDecrease;
        ret.totalInterest = a.totalInterest + b.totalInterest;
        ret.totalPay = a.totalPay + b.totalPay;
        return ret;
    }
}
