package com.valtaza.translator.util;

import java.util.ArrayList;

import stark.common.other.LanCode;

/**
 * The general target languages, most used first (TranslateActivity takes the first as default).
 */
public final class GeneralLanguageUtil {

    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    public static ArrayList<LanCode> getGeneralLanguageList() {
        ArrayList<LanCode> list = new ArrayList<>();
        list.add(LanCode.EN);
        list.add(LanCode.ZH);
        list.add(LanCode.JP);
        return list;
    }
}
