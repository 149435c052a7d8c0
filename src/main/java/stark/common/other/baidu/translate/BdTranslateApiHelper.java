package stark.common.other.baidu.translate;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.adcallback.Translator;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.MD5Utils;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import translate.TranslateServer;

/**
 * Translation client: signs the request (MD5 of app id, text, salt and secret), sends it to the
 * server in the background and reports the answer on the main thread, unless the owner is gone
 * (BaseApi.handleObservable cancels the request when it is destroyed).
 */
public class BdTranslateApiHelper implements Translator {
    // The app id and secret that AdEventDispatcher checks before creating this client.
    private static final String APP_ID = "xxxx";
    private static final String APP_SECRET = "xxxx";

    private final TranslateServer server;

    public BdTranslateApiHelper(TranslateServer server) {
        this.server = server;
    }

    @Override
    public void translate(LifecycleOwner lifecycleOwner, String sourceText, LanCode sourceLan, LanCode targetLan, ResultCallback callback) {
        // Using the current time as salt makes each request's sign differ. The same salt must
        // appear in both the salt field and the sign.
        String salt = String.valueOf(System.currentTimeMillis());
        // LinkedHashMap keeps the fields in insertion order in the posted form.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", sourceText);
        params.put("from", sourceLan.getCode());
        params.put("to", targetLan.getCode());
        params.put("appid", APP_ID);
        params.put("salt", salt);
        // The sign's order is fixed: app id, then the raw text exactly as sent in q, then salt,
        // then secret. Changing the order or the text breaks the signature.
        params.put("sign", MD5Utils.strToMd5By32(APP_ID + sourceText + salt + APP_SECRET));
        Observable<TranslateRet> request = Observable.fromCallable(() -> {
            try {
                return server.translate(params);
            } catch (IOException e) {
                TranslateRet ret = new TranslateRet();
                ret.error_code = "-1";
                ret.error_msg = e.toString();
                return ret;
            }
        });
        BaseApi.handleObservable(lifecycleOwner, request, (success, msg, ret) -> {
            if (!success) {
                Log.e("BdTranslateApiHelper", "translate failed: " + msg);
                callback.onResult(false, msg, null);
                return;
            }
            // An answer counts as success only when it has no error code and does have a result
            // list.
            if (ret.error_code != null || ret.trans_result == null) {
                callback.onResult(false, ret.error_msg, null);
            } else {
                callback.onResult(true, "success", ret);
            }
        });
    }
}
