/*
 * Home screen for a set of everyday tools: each of five buttons opens its own activity, and two
 * views are passed to EventStatProxy. On first use it also seeds the turntable's option list from
 * a string-array resource. That list is stored as JSON text under "key_turntable_list" in
 * ListStore.cacheSp.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.R;
import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.NoiseActivity;
import flc.ast.activity.TranslateActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.databinding.FragmentDailyToolBinding;
import app.ast.utils.ListStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class DailyToolFragment extends BaseNoModelFragment<FragmentDailyToolBinding> {

    @Override
    public void initData() {
        // Seeds only while the flag reads false, once: the flag is set after seeding.
        if (!SPUtil.getBoolean(mContext, "TURNTABLE_IS_INIT", false)) {
            // Copies the resource array into a list for Gson. For example, options A and B become
            // the JSON text ["A","B"].
            List<String> strings = new ArrayList<>();
            String[] options = getResources().getStringArray(R.array.turntable_default_options);
            for (String option : options) {
                strings.add(option);
            }
            ListStore.cacheSp.put("key_turntable_list", GsonUtils.toJson(strings));
            // If anything above throws, the flag stays false and the next initData tries the
            // seeding again.
            SPUtil.putBoolean(mContext, "TURNTABLE_IS_INIT", true);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView5);
        mDataBinding.turntableBtn.setOnClickListener(this);
        mDataBinding.noiseBtn.setOnClickListener(this);
        mDataBinding.calculatorBtn.setOnClickListener(this);
        mDataBinding.flashlightBtn.setOnClickListener(this);
        mDataBinding.translateBtn.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids that are not listed match no case and do nothing.
        switch (v.getId()) {
            case R.id.translateBtn:
                startActivity(TranslateActivity.class);
                break;
            case R.id.calculatorBtn:
                startActivity(CalculatorActivity.class);
                break;
            case R.id.turntableBtn:
                startActivity(TurntableActivity.class);
                break;
            case R.id.noiseBtn:
                startActivity(NoiseActivity.class);
                break;
            case R.id.flashlightBtn:
                startActivity(FlashlightActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_daily_tool;
    }
}
