/*
 * Shows a unit-conversion screen for one UnitType passed in the launch intent. start puts the type
 * under the "type" extra, and onCreate reads it back into mConvertType before the base class runs.
 * That same field then picks both the fragment and the title, and a missing or null extra falls
 * back to LENGTH.
 */
package com.valtaza.calculator.unit;

import unittype.UnitType;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtaza.calculator.BaseTitleFragmentActivity;

import flc.ast.R;

import stark.common.basic.utils.IntentUtil;

public class UnitConvertActivity extends BaseTitleFragmentActivity {

    /**
     * Stays LENGTH when the intent carries no type.
     */
    private UnitType mConvertType = UnitType.LENGTH;

    /**
     * get data from intent.
     */
    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, and the next check turns
            // that back into LENGTH.
            mConvertType = (UnitType) intent.getSerializableExtra("type");
            if (mConvertType == null) {
                mConvertType = UnitType.LENGTH;
            }
        }
    }

    /**
     * start this activity.
     */
    public static void start(Context context, UnitType unitType) {
        Intent starter = IntentUtil.getIntent(context, UnitConvertActivity.class);
        // Stored under the same "type" key that initMyData reads.
        starter.putExtra("type", unitType);
        context.startActivity(starter);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        return UnitConvertFragment.newInstance(mConvertType);
    }

    @Override
    public String getTitleText() {
        return getTitleText(mConvertType);
    }

    @Override
    public int onCreate() {
        initMyData();
        // Reading the intent first means mConvertType is already set when the base-class work in
        // super.onCreate runs.
        return super.onCreate();
    }

    private String getTitleText(UnitType unitType) {
        String defTitle = getString(R.string.unit_convert_title);
        // Keys on the enum's declaration position, not its name. Reordering or inserting UnitType
        // constants changes which title each type gets, and any position above 13 gets the generic
        // unit_convert_title.
        switch (unitType.ordinal()) {
            case 0:
                return getString(R.string.unit_title_length);
            case 1:
                return getString(R.string.unit_title_area);
            case 2:
                return getString(R.string.unit_title_volume);
            case 3:
                return getString(R.string.unit_title_weight);
            case 4:
                return getString(R.string.unit_title_temperature);
            case 5:
                return getString(R.string.unit_title_speed);
            case 6:
                return getString(R.string.unit_title_time);
            case 7:
                return getString(R.string.unit_title_pressure);
            case 8:
                return getString(R.string.unit_title_8);
            case 9:
                return getString(R.string.unit_title_9);
            case 10:
                return getString(R.string.unit_title_10);
            case 11:
                return getString(R.string.unit_title_11);
            case 12:
                return getString(R.string.unit_title_12);
            case 13:
                return getString(R.string.unit_title_13);
            default:
                return defTitle;

        }
    }

}
