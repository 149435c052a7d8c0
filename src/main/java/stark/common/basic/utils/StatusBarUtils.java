package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** Makes the status bar transparent so the screen draws under it. */
    public void init() {
        // Layouts then begin under the status bar and need their own top space.
        BarUtils.transparentStatusBar(activity);
    }

    /** Dark status-bar text and icons when dark is true, light ones otherwise. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        // true suits light backgrounds; BaseNoModelActivity passes isStatusBarTextDark() here.
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
