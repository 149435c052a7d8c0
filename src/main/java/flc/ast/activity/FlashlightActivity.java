/*
 * Turns the camera flashlight on and off from one toggle button, keeping the icon and label in
 * step with the isOpen flag.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFlashlightBinding;

import stark.common.basic.utils.StkFlashUtil;

public class FlashlightActivity extends BaseAc<ActivityFlashlightBinding> {

    /**
     * Mirrors the torch state, starting at false to match the off state forced in initData.
     */
    private boolean isOpen;

    @Override
    public int onCreate() {
        return R.layout.activity_flashlight;
    }

    @Override
    public void initView() {
        mDataBinding.ivFlashlightBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Switches the torch off on entry so the hardware agrees with isOpen being false.
        StkFlashUtil.setFlashlightStatus(false);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSwitch) {
            openFlash();
        }
    }

    // ClickHandler type 14: the back button.
    public static void goBack(FlashlightActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Each call flips isOpen, sets the torch to the new state, and shows the off image with the
     * open text or the on image with the close text.
     */
    private void openFlash() {
        if (isOpen) {
            isOpen = false;
            StkFlashUtil.setFlashlightStatus(false);
            mDataBinding.ivSwitch.setImageResource(R.drawable.bg_light_btn_off_zm);
            mDataBinding.tvFlashlightState.setText(getString(R.string.open_light_flash));
        } else {
            isOpen = true;
            StkFlashUtil.setFlashlightStatus(true);
            mDataBinding.ivSwitch.setImageResource(R.drawable.bg_light_btn_on_zm);
            mDataBinding.tvFlashlightState.setText(getString(R.string.close_light_flash));
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }
}
