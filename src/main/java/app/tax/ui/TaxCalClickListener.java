/*
 * Routes view clicks to one of five TaxCalFragment handlers chosen by variant: 0 to 3 pick the
 * first four, and any other value, negatives included, picks the fifth.
 */
package app.tax.ui;

import android.view.View;

import com.valtaza.calculator.tax.TaxCalFragment;

public final class TaxCalClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so each instance always calls the same handler; each handler needs
     * its own instance.
     */
    public final int variant;
    public final TaxCalFragment fragment;

    public TaxCalClickListener(TaxCalFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                TaxCalFragment.onFirstViewClick(fragment, view);
                return;
            case 1:
                TaxCalFragment.onSecondViewClick(fragment, view);
                return;
            case 2:
                TaxCalFragment.onThirdViewClick(fragment, view);
                return;
            case 3:
                TaxCalFragment.onFourthViewClick(fragment, view);
                return;
            default:
                TaxCalFragment.onFifthViewClick(fragment, view);
                return;
        }
    }
}
