package com.valtaza.calculator.ci.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One compounding period: its number, how it is compounded, the balance at its start, the
 * interest it earns (after tax) and the interest earned up to its end.
 */
public class CiEachDetail implements Serializable {
    /**
     * Numbering restarts at 1 in each block: YEAR over 30 months gives years 1–2, then months 1–6.
     */
    public int num;
    public CiMethod ciMethod;
    /**
     * Always the principal, not the period's opening balance; amount holds that.
     */
    public double oriAmount;
    public double amount;
    public double rateAmount;
    public double sumRateAmount;

    /** The balance at the end of this period: the principal plus all interest so far. */
    public double getOriAmountAndSumRate() {
        return oriAmount + sumRateAmount;
    }

    /** The interest earned over details: the running sum of its last period, 0 when it has none. */
    public static double totalInterest(List<CiEachDetail> details) {
        // Correct only because sumRateAmount accumulates across every period in the list.
        return details.isEmpty() ? 0 : details.get(details.size() - 1).sumRateAmount;
    }

    /**
     * Compounds principal at annualRate (a fraction, 0.03 for 3%) over period years (periodIsYear)
     * or months. Interest is taxed at taxRate (a fraction) before it is added. Yearly compounding
     * covers whole years and compounds a remainder of months monthly; daily compounding counts a
     * year as 365 days and a month as 30.
     */
    public static ArrayList<CiEachDetail> compute(double principal, double annualRate, int period,
                                                  boolean periodIsYear, CiMethod method, double taxRate) {
        ArrayList<CiEachDetail> list = new ArrayList<>();
        switch (method) {
            case YEAR:
                // 30 months give 2 yearly periods and a remainder of 6 months.
                int years = periodIsYear ? period : period / 12;
                int restMonths = periodIsYear ? 0 : period % 12;
                addPeriods(list, principal, years, CiMethod.YEAR, annualRate, taxRate);
                // The remaining months compound on the balance after the years, because addPeriods
                // starts from the interest already in the list.
                addPeriods(list, principal, restMonths, CiMethod.MONTH, annualRate / 12, taxRate);
                break;
            case MONTH:
                addPeriods(list, principal, periodIsYear ? period * 12 : period, CiMethod.MONTH,
                        annualRate / 12, taxRate);
                break;
            default:
                // 2 years give 730 daily periods; 3 months give 90.
                addPeriods(list, principal, periodIsYear ? period * 365 : period * 30, CiMethod.DAY,
                        annualRate / 365, taxRate);
                break;
        }
        return list;
    }

    /** Appends count periods to list, carrying on the interest earned by the periods already in it. */
    private static void addPeriods(ArrayList<CiEachDetail> list, double principal, int count,
                                   CiMethod method, double rate, double taxRate) {
        // Carries the interest of earlier blocks into this one.
        double sum = totalInterest(list);
        for (int i = 1; i <= count; i++) {
            CiEachDetail detail = new CiEachDetail();
            detail.num = i;
            detail.ciMethod = method;
            detail.oriAmount = principal;
            detail.amount = principal + sum;
            // 1000 at 0.03 with tax 0.2 earns 1000 × 0.03 × 0.8 = 24, then 1024 × 0.03 × 0.8 =
            // 24.576.
            detail.rateAmount = detail.amount * rate * (1 - taxRate);
            sum += detail.rateAmount;
            detail.sumRateAmount = sum;
            list.add(detail);
        }
    }
}
