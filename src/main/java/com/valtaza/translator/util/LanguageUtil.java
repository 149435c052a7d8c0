package com.valtaza.translator.util;

import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;

/**
 * The languages a text can be translated into (every one but AUTO).
 */
public class LanguageUtil {

    /**
     * Order follows the enum's declaration order. A new list is built on each call.
     */
    public static List<LanCode> getLanguageList() {
        List<LanCode> list = new ArrayList<>();
        for (LanCode code : LanCode.values()) {
            if (code != LanCode.AUTO) {
                list.add(code);
            }
        }
        return list;
    }
}
