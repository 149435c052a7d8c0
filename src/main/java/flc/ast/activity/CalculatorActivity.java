/*
 * Hosts two calculator fragments in one container and switches between them with two image tabs.
 * initView adds both fragments with the first one shown. Each tab click resets both images to
 * unselected, then marks the tapped one and shows its fragment, so only one tab looks selected.
 * The static goBack lets outside code reach the private one, which calls onBackPressed.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.callbacks.ClickHandler;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCalculatorBinding;
import flc.ast.fragment.calculator.OrdinaryFragment;
import flc.ast.fragment.calculator.ScienceFragment;

import java.util.ArrayList;
import java.util.List;

public class CalculatorActivity extends BaseAc<ActivityCalculatorBinding> {

    private List<Fragment> mFragmentList;

    private OrdinaryFragment mOrdinaryFragment;
    private ScienceFragment mScienceFragment;

    /**
     * Runs before each selection so the previously selected tab's image is reset.
     */
    private void clearSelection() {
        mDataBinding.leftImage.setImageResource(R.drawable.icon_calculator_left_no);
        mDataBinding.centerImage.setImageResource(R.drawable.icon_calculator_center_no);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initView() {
        mDataBinding.ivCalculatorBack.setOnClickListener(new ClickHandler(CalculatorActivity.this, 10));
        mDataBinding.leftImage.setOnClickListener(this);
        mDataBinding.centerImage.setOnClickListener(this);

        mFragmentList = new ArrayList<>();
        mOrdinaryFragment = new OrdinaryFragment();
        mScienceFragment = new ScienceFragment();
        mFragmentList.add(mOrdinaryFragment);
        mFragmentList.add(mScienceFragment);
        // The final 0 shows mOrdinaryFragment first; list order fixes the indexes that showHide
        // uses below.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.centerImage:
                clearSelection();
                mDataBinding.centerImage.setImageResource(R.drawable.icon_calculator_center_yes);
                // Index 1 is mScienceFragment, the second fragment added in initView.
                FragmentUtils.showHide(1, mFragmentList);
                break;
            case R.id.leftImage:
                clearSelection();
                mDataBinding.leftImage.setImageResource(R.drawable.icon_calculator_left_yes);
                // Index 0 is mOrdinaryFragment.
                FragmentUtils.showHide(0, mFragmentList);
                break;
        }
    }

    /**
     * Static bridge so code outside the class can call the private goBack.
     */
    public static void goBack(CalculatorActivity activity, View v) {
        activity.goBack(v);
    }

    private void goBack(View v) {
        this.onBackPressed();
    }
}
