/*
 * Reads JSON lists cached in the appCollSp SharedPreferences file and parses them with Gson:
 * privacy entries as MyPrivacyBean objects, turntable entries as strings.
 */
package app.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class ListStore {
    public static final SPUtils cacheSp = SPUtils.getInstance("appCollSp");

    public static List getPrivacyList() {
        return GsonUtils.fromJson(cacheSp.getString("key_privacy_list"), new PrivacyListType().getType());
    }

    public static List getTurntableList() {
        return GsonUtils.fromJson(cacheSp.getString("key_turntable_list"), new TypeToken<List<String>>() {
        }.getType());
    }
}
