/*
 * Stores two calculator settings, voice and scientific mode, as booleans in the "calculator"
 * shared-preferences file through static getters and setters.
 */
package com.valtaza.calculator.util;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class CalPrefUtil {

    private static final String SP_NAME = "calculator";

    /**
     * One handle, opened at class load and shared by every method.
     */
    private static SPUtils sSpUtils = SPUtils.getInstance(SP_NAME);

    private static final String KEY_ENABLED_VOICE = "key_enabled_voice";
    private static final String KEY_IS_SCIENCE = "key_is_science";

    public static void setCalVoiceEnabledOrNot(boolean enabledOrNot) {
        sSpUtils.put(KEY_ENABLED_VOICE, enabledOrNot);
    }

    public static boolean isCalVoiceEnabled() {
        // Reads false until the setter has stored a value; isScienceCalculator uses the same
        // default.
        return sSpUtils.getBoolean(KEY_ENABLED_VOICE, false);
    }

    public static void setScienceCalculatorOrNot(boolean scienceOrNot) {
        sSpUtils.put(KEY_IS_SCIENCE, scienceOrNot);
    }

    public static boolean isScienceCalculator() {
        return sSpUtils.getBoolean(KEY_IS_SCIENCE, false);
    }

}
