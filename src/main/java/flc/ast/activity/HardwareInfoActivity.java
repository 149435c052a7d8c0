/*
 * Shows basic device hardware facts: the model, the CPU hardware name read from /proc/cpuinfo,
 * total RAM, total external storage and the real screen resolution. Everything is read once in
 * initData and written into the bound text views. The static helpers take a Context or nothing, so
 * they can be called without this activity.
 */
package flc.ast.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHardwareInfoBinding;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

public class HardwareInfoActivity extends BaseAc<ActivityHardwareInfoBinding> {

    public HardwareInfoActivity() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_hardware_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivHardwareBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        mDataBinding.tvHwModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvHwCpu.setText(getCpu());
        mDataBinding.tvHwRam.setText(getRAMTotalMemorySize(mContext));
        StatFs externalMemory = StorageUtil.getExternalMemory();
        // The total size of external storage is formatted with no decimal places.
        mDataBinding.tvHwStorage.setText(ConvertUtils.byte2FitMemorySize(externalMemory.getTotalBytes(), 0));
        // Real screen height, -1 when no window manager is available
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        if (windowManager == null) {
            screenHeight = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        // Text is built as height*width followed by the pixel unit string; the width comes from
        // ScreenUtils.getScreenWidth().
        mDataBinding.tvHwScreen.setText(new StringBuilder().append(screenHeight).append("*").append(ScreenUtils.getScreenWidth()).append(getString(R.string.pixel)).toString());
    }

    // ClickHandler type 16: the back button.
    public static void goBack(HardwareInfoActivity activity, View view) {
        activity.onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Delegates to Android's Formatter, which picks the unit and the locale-dependent number
     * format.
     */
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Reads total device memory, in bytes, from ActivityManager.MemoryInfo and formats it as text.
     */
    public static String getRAMTotalMemorySize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        return formatFileSize(context, outInfo.totalMem);
    }

    /**
     * Scans the file line by line and stops at the first match. An IOException leaves the result
     * as an empty string, which is then returned.
     */
    public static String getCpu() {
        // Returns the "Hardware" entry of /proc/cpuinfo
        String result = "";
        try {
            String filePath = "/proc/cpuinfo";
            FileReader fileReader = new FileReader(filePath);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    // Splits at the first colon that is followed by whitespace. For example,
                    // "Hardware\t: X" gives parts "Hardware\t" and "X", and the trim makes the key
                    // match.
                    String[] parts = line.split(":\\s+", 2);
                    if (TextUtils.equals(parts[0].trim(), "Hardware")) {
                        result = parts[1];
                        break;
                    }
                }
            }
            bufferedReader.close();
            fileReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
