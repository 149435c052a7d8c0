package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Values in the framework's own preferences file. */
public class SPUtil {

    private static final String SP_NAME = "stk_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
