/*
 * Base for screens that show one fragment under a title bar. initView writes the subclass title,
 * makes the back arrow act as the system back, and adds the subclass fragment to the container.
 * The fragment is added only when the container is still empty.
 */
package com.valtaza.calculator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtaza.calculator.databinding.ActivityCalTitleFragmentBinding;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A screen with a title bar (back button and title) over one fragment; subclasses give the
 * fragment and the title.
 */
public abstract class BaseTitleFragmentActivity extends BaseNoModelActivity<ActivityCalTitleFragmentBinding> {

    @NonNull
    public abstract Fragment getFragment();

    public abstract String getTitleText();

    @Override
    public int onCreate() {
        return R.layout.activity_cal_title_fragment;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getTitleText());
        mDataBinding.ivTitleBack.setOnClickListener(v -> onBackPressed());
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // the container; adding again would stack a second copy, so getFragment is only asked for
        // when nothing is there yet.
        if (getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) == null) {
            // commitNow adds the fragment at once, so it is in place before this method returns.
            getSupportFragmentManager().beginTransaction().add(R.id.flFragmentContainer, getFragment()).commitNow();
        }
    }

    @Override
    public void initData() {
    }
}
