/*
 * The unit type comes from the "type" argument set by newInstance and defaults to length.
 * initData, every text change and every row tap run updateValues. updateValues labels the source
 * unit by mFromIndex, parses the input and replaces the adapter's data with the result of
 * convertAll.
 */
package com.valtaza.calculator.unit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.calculator.databinding.FragmentUnitConvertBinding;
import com.valtaza.calculator.unit.adapter.UnitCovertAdapter;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;
import unittype.UnitType;

/**
 * Converts the typed value, given in the chosen unit, into every unit of one UnitType. Tapping a
 * row makes that unit the one the value is given in.
 */
public class UnitConvertFragment extends BaseNoModelFragment<FragmentUnitConvertBinding> {

    private UnitType mUnitType = UnitType.LENGTH;
    /**
     * Index of the source unit within mUnitType; it starts at 0, the first unit.
     */
    private int mFromIndex;
    private UnitCovertAdapter mAdapter;

    public static UnitConvertFragment newInstance(UnitType unitType) {
        UnitConvertFragment fragment = new UnitConvertFragment();
        Bundle args = new Bundle();
        // This key must match the one initView reads.
        args.putSerializable("type", unitType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_unit_convert;
    }

    @Override
    public void initView() {
        // Without arguments, for example when the fragment is created with its plain constructor,
        // it keeps LENGTH.
        if (getArguments() != null && getArguments().getSerializable("type") != null) {
            mUnitType = (UnitType) getArguments().getSerializable("type");
        }
        mAdapter = new UnitCovertAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvUnit.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvUnit.setAdapter(mAdapter);
        mDataBinding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recalculates on every edit, so the list follows the input keystroke by
                // keystroke.
                updateValues();
            }
        });
    }

    @Override
    public void initData() {
        // Fills the list before anything is typed; an empty field counts as 0 in updateValues.
        updateValues();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row's position is used as the unit index, so the rows must follow the unit
        // order of mUnitType.
        mFromIndex = position;
        updateValues();
    }

    private void updateValues() {
        mDataBinding.tvFromUnit.setText(getString(R.string.unit_from, mUnitType.getUnitName(mFromIndex),
                mUnitType.getUnitSymbol(mFromIndex)));
        double value;
        try {
            value = Double.parseDouble(mDataBinding.etValue.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Input such as "" or "-" counts as 0, so the list never keeps values from earlier
            // input.
            value = 0;
        }
        // setNewInstance replaces the whole list on every update.
        mAdapter.setNewInstance(mUnitType.convertAll(value, mFromIndex));
    }
}
