package com.valtaza.calculator.tax;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

/** Year-end award, taxed on its own. */
public class YearEndAwardFragment extends BaseTaxOtherFragment {
    @Override
    protected TaxCalRetBean calculate(double income) {
        // The bracket is chosen by a twelfth of the award, but the tax applies to the whole award.
        return TaxCalRetBean.yearEndAward(income);
    }
}
