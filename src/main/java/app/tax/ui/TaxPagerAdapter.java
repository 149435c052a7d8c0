/*
 * Supplies the tax calculator pages to a ViewPager2 based on the activity's mShowMode. Any mode
 * other than ALL gives one page, while ALL gives one page per tab title, in the order salary,
 * year-end award, remuneration.
 */
package app.tax.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mode.ShowMode;

import com.valtaza.calculator.tax.RemunerationFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.tax.TaxCalFragment;
import com.valtaza.calculator.tax.YearEndAwardFragment;

public final class TaxPagerAdapter extends FragmentStateAdapter {
    public final TaxCalActivity activity;

    /**
     * activity is read for its mode and titles; host is passed to FragmentStateAdapter, which
     * takes from it the fragment manager and lifecycle.
     */
    public TaxPagerAdapter(TaxCalActivity activity, TaxCalActivity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (activity.mShowMode == ShowMode.SALARY_ONLY) {
            return new TaxCalFragment();
        }
        if (activity.mShowMode == ShowMode.YEAR_END_AWARD_ONLY) {
            return new YearEndAwardFragment();
        }
        if (activity.mShowMode == ShowMode.REMUNERATION_ONLY) {
            return new RemunerationFragment();
        }
        if (position == 0) {
            return new TaxCalFragment();
        }
        if (position == 1) {
            return new YearEndAwardFragment();
        }
        // In ALL mode every position from 2 upward yields a remuneration page, so tab titles
        // beyond the third repeat that page.
        return new RemunerationFragment();
    }

    @Override
    public final int getItemCount() {
        if (activity.mShowMode != ShowMode.ALL) {
            return 1;
        }
        // In ALL mode with no titles set, the pager shows no pages.
        return activity.mTabTitles != null ? activity.mTabTitles.length : 0;
    }
}
