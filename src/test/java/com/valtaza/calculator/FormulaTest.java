package com.valtaza.calculator;

import static org.junit.Assert.assertEquals;

import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.mortgage.model.MortgageRet;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import org.junit.Test;

import java.util.List;

import unittype.UnitType;

/** The formulas the compound-interest, mortgage, tax and unit screens rest on. */
public class FormulaTest {
    private static final double CENT = 0.005;

    @Test
    public void compoundInterestAtZeroRateKeepsThePrincipal() {
        List<CiEachDetail> details = CiEachDetail.compute(10000, 0, 3, true, CiMethod.YEAR, 0);
        assertEquals(3, details.size());
        assertEquals(0, details.get(2).sumRateAmount, 0);
        assertEquals(10000, details.get(2).getOriAmountAndSumRate(), 0);
    }

    @Test
    public void compoundInterestCompoundsAndTaxesInterest() {
        List<CiEachDetail> yearly = CiEachDetail.compute(10000, 0.10, 2, true, CiMethod.YEAR, 0);
        assertEquals(12100, yearly.get(1).getOriAmountAndSumRate(), CENT);
        List<CiEachDetail> taxed = CiEachDetail.compute(10000, 0.10, 1, true, CiMethod.YEAR, 0.2);
        assertEquals(800, taxed.get(0).rateAmount, CENT);
        // 14 months compounded yearly: one year, then two months compounded monthly
        List<CiEachDetail> mixed = CiEachDetail.compute(1200, 0.12, 14, false, CiMethod.YEAR, 0);
        assertEquals(3, mixed.size());
        assertEquals(CiMethod.MONTH, mixed.get(1).ciMethod);
        assertEquals(1344 * 1.01 * 1.01, mixed.get(2).getOriAmountAndSumRate(), CENT);
    }

    @Test
    public void mortgageAtZeroRateRepaysOnlyThePrincipal() {
        MortgageRet payment = MortgageRet.compute(120000, 0, 120, false);
        assertEquals(1000, payment.firstMonthPay, CENT);
        assertEquals(0, payment.totalInterest, CENT);
        MortgageRet principal = MortgageRet.compute(120000, 0, 120, true);
        assertEquals(1000, principal.firstMonthPay, CENT);
        assertEquals(0, principal.monthlyDecrease, CENT);
    }

    @Test
    public void mortgageEqualPaymentAndEqualPrincipal() {
        MortgageRet payment = MortgageRet.compute(1000000, 0.049, 360, false);
        assertEquals(5307.27, payment.firstMonthPay, CENT);
        assertEquals(910616.19, payment.totalInterest, 0.5);
        MortgageRet principal = MortgageRet.compute(1000000, 0.049, 360, true);
        assertEquals(6861.11, principal.firstMonthPay, CENT);
        assertEquals(11.34, principal.monthlyDecrease, CENT);
        assertEquals(737041.67, principal.totalInterest, CENT);
        MortgageRet fund = MortgageRet.compute(500000, 0.031, 360, false);
        assertEquals(2135.08, fund.firstMonthPay, CENT);
        MortgageRet both = MortgageRet.combine(payment, fund);
        assertEquals(1500000, both.loan, 0);
        assertEquals(payment.firstMonthPay + fund.firstMonthPay, both.firstMonthPay, 1e-9);
        assertEquals(payment.totalInterest + fund.totalInterest, both.totalInterest, 1e-9);
    }

    @Test
    public void salaryTaxBracketEdges() {
        // taxable 3000 is the top of the 3% bracket, just above it 10% less 210
        assertEquals(90, TaxCalRetBean.salary(8000, 0, 0, 0).tax, CENT);
        assertEquals(0.03, TaxCalRetBean.salary(8000, 0, 0, 0).rate, 0);
        assertEquals(0.10, TaxCalRetBean.salary(8000.01, 0, 0, 0).rate, 0);
        assertEquals(990, TaxCalRetBean.salary(17000, 0, 0, 0).tax, CENT);
        assertEquals(0, TaxCalRetBean.salary(5000, 0, 0, 0).tax, 0);
        assertEquals(0, TaxCalRetBean.salary(9000, 1000, 500, 3000).tax, 0);
        TaxCalRetBean top = TaxCalRetBean.salary(105000, 0, 0, 0);
        assertEquals(0.45, top.rate, 0);
        assertEquals(100000 * 0.45 - 15160, top.tax, CENT);
        assertEquals(105000 - top.tax, top.afterTax, CENT);
    }

    @Test
    public void yearEndAwardAndRemuneration() {
        assertEquals(1080, TaxCalRetBean.yearEndAward(36000).tax, CENT);
        assertEquals(36001 * 0.10 - 210, TaxCalRetBean.yearEndAward(36001).tax, CENT);
        assertEquals(440, TaxCalRetBean.remuneration(3000).tax, CENT);
        assertEquals(800, TaxCalRetBean.remuneration(5000).tax, CENT);
        assertEquals(30000 * 0.8 * 0.3 - 2000, TaxCalRetBean.remuneration(30000).tax, CENT);
    }

    @Test
    public void unitsConvertByFactorAndTemperatureByFormula() {
        assertEquals(100, UnitType.LENGTH.convert(1, 1, 3), 1e-9);
        assertEquals(1.609344, UnitType.LENGTH.convert(1, 7, 0), 1e-12);
        assertEquals(212, UnitType.TEMPERATURE.convert(100, 0, 1), 1e-9);
        assertEquals(-40, UnitType.TEMPERATURE.convert(-40, 1, 0), 1e-9);
        assertEquals(273.15, UnitType.TEMPERATURE.convert(0, 0, 2), 1e-9);
        assertEquals(1024, UnitType.DATA.convert(1, 3, 2), 0);
        assertEquals("1000", UnitType.WEIGHT.convertAll(1, 1).get(2).value);
    }
}
