/*
 * Gson type token naming List<MyPrivacyBean>, used by ListStore to parse privacy lists.
 */
package app.ast.utils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyPrivacyBean;

import java.util.List;

class PrivacyListType extends TypeToken<List<MyPrivacyBean>> {
    public PrivacyListType() {
    }
}
