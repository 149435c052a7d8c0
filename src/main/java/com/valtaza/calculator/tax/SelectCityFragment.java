/*
 * Lists the cities held in the activity-scoped TaxCalViewModel, writes the tapped one back to its
 * selectedCity, and then pops this page off the back stack. The city list reaches the adapter
 * through onCityListChanged. scrollToLetter moves the list to the first city of a letter. Both are
 * static and take the objects they act on as arguments.
 */
package com.valtaza.calculator.tax;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.calculator.databinding.FragmentTaxSelCityBinding;
import com.valtaza.calculator.tax.adapter.PickItemAdapter;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.viewmodel.TaxCalViewModel;

import java.util.List;

import app.tax.ui.CallbackDispatcher;
import app.tax.ui.ResultObserver;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/** The cities with their contribution rates, with a letter index; tapping one chooses it. */
public class SelectCityFragment extends BaseNoModelFragment<FragmentTaxSelCityBinding> {
    private TaxCalViewModel mViewModel;
    private PickItemAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_tax_sel_city;
    }

    @Override
    public void initView() {
        // Scoped to the activity, so the city chosen here is the one TaxCalFragment reads from the
        // same instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(TaxCalViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new PickItemAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvTaxCity.setLayoutManager(layoutManager);
        mDataBinding.rvTaxCity.setAdapter(mAdapter);
        // The index bar's listener gets the same layout manager and adapter the list uses, which
        // is the pair scrollToLetter acts on.
        mDataBinding.ibTaxCity.setOnLetterChangeListener(new CallbackDispatcher(0, layoutManager, mAdapter));
        mViewModel.cityList.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem(position) is the CityWage of the tapped row; setting it updates the city label
        // that the salary page observes.
        mViewModel.selectedCity.setValue(mAdapter.getItem(position));
        // Popping the back stack closes this page, and TaxCalActivity then shows the pager again.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @SuppressWarnings("unchecked")
    public static void onCityListChanged(SelectCityFragment fragment, List list) {
        // Unchecked cast: the list must hold CityWage items, as cityList does.
        fragment.mAdapter.setNewInstance((List<CityWage>) list);
    }

    public static void scrollToLetter(LinearLayoutManager layoutManager, PickItemAdapter adapter, int index, String letter) {
        // Yields -1 when no city has this letter, for example "Z" with the default cities; the
        // list then stays where it is.
        int position = adapter.getLetterPosition(letter);
        if (position >= 0) {
            // Offset 0 puts the first city of the letter at the top, where its letter header is
            // shown.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
