/*
 * Lists the special additional deductions from a TaxCalViewModel shared with the activity and lets
 * each row be toggled in place. On leaving, it republishes the list so the list's other observers
 * pick up the choices.
 */
package com.valtaza.calculator.tax;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.calculator.databinding.FragmentTaxDeductionBinding;
import com.valtaza.calculator.tax.adapter.DeductionAdapter;
import com.valtaza.calculator.tax.model.TaxDeduction;
import com.valtaza.calculator.tax.viewmodel.TaxCalViewModel;

import app.tax.ui.DeductionListObserver;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** The special additional deductions; tapping one chooses or drops it, OK goes back. */
public class DeductionFragment extends BaseNoModelFragment<FragmentTaxDeductionBinding> {
    public DeductionAdapter mAdapter;
    private TaxCalViewModel mViewModel;

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_deduction;
    }

    @Override
    public void initView() {
        // The view model is scoped to the activity, so this page and the salary page see the same
        // deduction list.
        mViewModel = new ViewModelProvider(requireActivity()).get(TaxCalViewModel.class);
        mAdapter = new DeductionAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvTaxDeduction.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvTaxDeduction.setAdapter(mAdapter);
        mDataBinding.tvTaxDeductionOk.setOnClickListener(this);
        // Observing with the view's lifecycle owner ties the observer to this view, so re-creating
        // the view leaves no old observer behind.
        mViewModel.deductionList.observe(getViewLifecycleOwner(), new DeductionListObserver(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TaxDeduction deduction = mAdapter.getItem(position);
        // This flips the flag on the item object itself, so no new list is published and only this
        // row redraws.
        deduction.selected = !deduction.selected;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvTaxDeductionOk) {
            // Pops the top back-stack entry.
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** Left by OK or Back alike: the choices are already made, the salary page shows their sum. */
    @Override
    public void onDestroyView() {
        // LiveData does not compare values, so setting the same list again still notifies its
        // active observers of the toggled flags.
        mViewModel.deductionList.setValue(mViewModel.deductionList.getValue());
        super.onDestroyView();
    }
}
