package com.valtaza.calculator.tax;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.databinding.ActivityTaxMainBinding;

import app.adcallback.AdEventDispatcher;
import app.tax.ui.TaxPagerAdapter;

import flc.ast.R;

import mode.ShowMode;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Tax calculator: salary, year-end award and labour remuneration pages (or one of them, by the
 * "mode" extra). Pages such as the city list open over the pager and close with back.
 */
public class TaxCalActivity extends BaseNoModelActivity<ActivityTaxMainBinding> {
    public static final String EXTRA_MODE = "mode";

    public ShowMode mShowMode = ShowMode.ALL;
    public String[] mTabTitles;

    @Override
    public int onCreate() {
        return R.layout.activity_tax_main;
    }

    @Override
    public void initView() {
        // The extra is optional. Without it, all pages and their tabs are shown.
        ShowMode mode = (ShowMode) getIntent().getSerializableExtra(EXTRA_MODE);
        if (mode != null) {
            mShowMode = mode;
        }
        mTabTitles = getResources().getStringArray(R.array.tax_tabs);
        AdEventDispatcher titleBarListener = new AdEventDispatcher(this, 5);
        mDataBinding.ivTaxBack.setOnClickListener(titleBarListener::onLeftClick);
        mDataBinding.vpTax.setAdapter(new TaxPagerAdapter(this, this));
        // Tabs are built only in ALL mode, one equal-width tab per title. A tap moves the pager to
        // that tab's index.
        if (mShowMode == ShowMode.ALL) {
            for (int i = 0; i < mTabTitles.length; i++) {
                TextView tab = new TextView(this);
                tab.setText(mTabTitles[i]);
                tab.setPadding(16, 24, 16, 24);
                tab.setGravity(android.view.Gravity.CENTER);
                final int index = i;
                tab.setOnClickListener(v -> mDataBinding.vpTax.setCurrentItem(index));
                mDataBinding.llTaxTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // A page opened in the container takes the pager's place, so it gets the whole height.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // While any page is on the back stack, the container shows and the pager hides.
            // Popping back to zero entries restores the pager.
            boolean pageOpen = getSupportFragmentManager().getBackStackEntryCount() > 0;
            mDataBinding.flTaxContainer.setVisibility(pageOpen ? View.VISIBLE : View.GONE);
            mDataBinding.vpTax.setVisibility(pageOpen ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initData() {
    }

    /** Opens a page over the pager; back closes it. */
    public void showPage(Fragment fragment) {
        // Made visible at once because commit runs later. The back-stack listener only fires after
        // the transaction has run.
        mDataBinding.flTaxContainer.setVisibility(View.VISIBLE);
        // replace keeps one page in the container. Each page is its own back-stack entry, so Back
        // steps through them one at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.flTaxContainer, fragment)
                .addToBackStack(null).commit();
    }
}
