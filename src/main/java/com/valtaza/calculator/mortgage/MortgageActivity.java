/*
 * Hosts three loan tabs in one container: all three fragments are added up front with the first
 * one shown, and a tab click selects its label and shows the matching fragment while hiding the
 * others.
 */
package com.valtaza.calculator.mortgage;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.calculator.databinding.ActivityCalMortgageBinding;

import java.util.ArrayList;
import java.util.List;

import app.adcallback.AdEventDispatcher;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/** Mortgage calculator: commercial, housing-fund and combined loans, one tab each. */
public class MortgageActivity extends BaseNoModelActivity<ActivityCalMortgageBinding> {
    /**
     * The index order here is the tab order that showTab and showTabColor use, so any reordering
     * must change all of them together.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_cal_mortgage;
    }

    @Override
    public void initView() {
        AdEventDispatcher titleBarListener = new AdEventDispatcher(this, 3);
        mDataBinding.ivMortBack.setOnClickListener(titleBarListener::onLeftClick);
        mDataBinding.tvMortCommercial.setOnClickListener(this);
        mDataBinding.tvMortFund.setOnClickListener(this);
        mDataBinding.tvMortGroup.setOnClickListener(this);
        mFragments.add(new CommercialFragment());
        mFragments.add(new FundFragment());
        mFragments.add(new GroupFragment());
        // Adding all three at once and switching by show and hide keeps each tab's typed inputs
        // when the user moves between tabs.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flMortContainer, 0);
        // The add above already shows the first fragment, so only its label needs selecting here.
        showTabColor(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvMortCommercial) {
            showTab(0);
        } else if (v == mDataBinding.tvMortFund) {
            showTab(1);
        } else if (v == mDataBinding.tvMortGroup) {
            showTab(2);
        }
    }

    private void showTab(int index) {
        showTabColor(index);
        FragmentUtils.showHide(index, mFragments);
    }

    private void showTabColor(int index) {
        // The labels follow the same order as mFragments, so index i selects both a label and its
        // fragment.
        View[] tabs = {mDataBinding.tvMortCommercial, mDataBinding.tvMortFund, mDataBinding.tvMortGroup};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
