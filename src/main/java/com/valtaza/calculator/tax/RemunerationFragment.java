/*
 * Supplies BaseTaxOtherFragment's calculate step with TaxCalRetBean.remuneration, which takes 800
 * or 20% off the income before its 20%, 30% or 40% rate.
 */
package com.valtaza.calculator.tax;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

/** Labour remuneration, withheld per payment. */
public class RemunerationFragment extends BaseTaxOtherFragment {
    @Override
    protected TaxCalRetBean calculate(double income) {
        return TaxCalRetBean.remuneration(income);
    }
}
