/*
 * Calls the formula methods directly, without screens. Money is compared to within half a cent
 * (CENT).
 */
package com.valtaza.calculator;

import static org.junit.Assert.assertEquals;

import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.mortgage.model.MortgageRet;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import org.junit.Test;

import java.util.List;

import unittype.UnitType;

/** Rules and branches of the compound-interest, mortgage, tax and unit formulas that the screens' tests do not reach. */
public class FormulaTest {
    private static final double CENT = 0.005;

    @Test
    public void compoundInterestTaxesInterest() {
        // 10000 at 10% for one year earns 1000. With tax on at 0.2, a fifth of it is withheld,
        // which leaves 800.
        List<CiEachDetail> taxed = CiEachDetail.compute(10000, 0.10, 1, true, CiMethod.YEAR, 0.2);
        assertEquals(800, taxed.get(0).rateAmount, CENT);
    }

    @Test
    public void mortgageAtZeroRateRepaysOnlyThePrincipal() {
        // 120000 over 120 months at zero rate repays 120000 / 120 = 1000 each month, and none of
        // it is interest.
        MortgageRet payment = MortgageRet.compute(120000, 0, 120, false);
        assertEquals(1000, payment.firstMonthPay, CENT);
        assertEquals(0, payment.totalInterest, CENT);
    }

    @Test
    public void salaryTaxBracketEdges() {
        // taxable 3000 is the top of the 3% bracket; below the threshold no tax; the top bracket is 45% less 15160
        assertEquals(90, TaxCalRetBean.salary(8000, 0, 0, 0).tax, CENT);
        // The 3% bracket rate is checked exactly, with a delta of 0.
        assertEquals(0.03, TaxCalRetBean.salary(8000, 0, 0, 0).rate, 0);
        assertEquals(0, TaxCalRetBean.salary(9000, 1000, 500, 3000).tax, 0);
        TaxCalRetBean top = TaxCalRetBean.salary(105000, 0, 0, 0);
        assertEquals(0.45, top.rate, 0);
        // 105000 leaves 100000 taxable, which falls in the top bracket: 45000 − 15160 = 29840.
        assertEquals(100000 * 0.45 - 15160, top.tax, CENT);
    }

    @Test
    public void remuneration() {
        // The expected values match (3000 − 800) × 20% = 440, then 5000 × 0.8 × 20% = 800, and at
        // 30000 a 30% rate on 80% of the income less 2000.
        assertEquals(440, TaxCalRetBean.remuneration(3000).tax, CENT);
        assertEquals(800, TaxCalRetBean.remuneration(5000).tax, CENT);
        assertEquals(30000 * 0.8 * 0.3 - 2000, TaxCalRetBean.remuneration(30000).tax, CENT);
    }

    @Test
    public void temperatureFromFahrenheit() {
        // −40 is where the Fahrenheit and Celsius scales meet, so the trip through Kelvin must
        // come back to −40.
        assertEquals(-40, UnitType.TEMPERATURE.convert(-40, 1, 0), 1e-9);
    }
}
