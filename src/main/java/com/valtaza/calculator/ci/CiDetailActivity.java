/*
 * Shows the compounding periods that CiCalActivity passed in its Intent, one row per period, with
 * a summary of the count and the total interest. A missing list shows as empty and a missing
 * method counts as yearly.
 */
package com.valtaza.calculator.ci;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.databinding.ActivityCiDetailBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Lists every compounding period that CiCalActivity computed. */
public class CiDetailActivity extends BaseNoModelActivity<ActivityCiDetailBinding> {
    public static final String EXTRA_DETAILS = "details";
    public static final String EXTRA_METHOD = "method";

    @Override
    public int onCreate() {
        return R.layout.activity_ci_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivCiDetailBack.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // The cast relies on the sender putting an ArrayList of CiEachDetail under this key, as
        // CiCalActivity does.
        List<CiEachDetail> details = (ArrayList<CiEachDetail>) getIntent().getSerializableExtra(EXTRA_DETAILS);
        CiMethod method = (CiMethod) getIntent().getSerializableExtra(EXTRA_METHOD);
        // With no list, the screen shows no rows, and the summary shows 0 periods and 0 interest,
        // because totalInterest returns 0 for an empty list.
        if (details == null) {
            details = new ArrayList<>();
        }
        // The method goes to the adapter, which marks rows compounded otherwise, such as the
        // monthly remainder rows after whole years.
        CiDetailAdapter adapter = new CiDetailAdapter(method == null ? CiMethod.YEAR : method);
        mDataBinding.rvCiDetail.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvCiDetail.setAdapter(adapter);
        adapter.setNewInstance(details);
        double interest = CiEachDetail.totalInterest(details);
        // The interest is the running sum of the last period, so it matches the interest figure
        // shown on the calculator screen.
        mDataBinding.tvCiDetailSummary.setText(getString(R.string.ci_detail_summary, details.size(), interest));
    }

    public static void onViewClick(CiDetailActivity activity, View v) {
        activity.onBackPressed();
    }
}
