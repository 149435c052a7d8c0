/*
 * Reads and writes booleans in the preferences file named by SP_NAME, through the utilcode SPUtils
 * wrapper.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/** Values in the framework's own preferences file. */
public class SPUtil {

    private static final String SP_NAME = "stk_sp";

    /**
     * Each call looks up the store by SP_NAME, so every method here reads and writes the same
     * file.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    /**
     * defValue is returned when the key has no stored value.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** put() writes with apply(). */
    public static void putBoolean(Context context, String key, boolean value) {
        sp().put(key, value);
    }
}
