/*
 * Reads a string resource by its id, without taking a Context argument.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.StringUtils;

public class ResUtil {

    public static String getStr(int resId) {
        return StringUtils.getString(resId);
    }
}
