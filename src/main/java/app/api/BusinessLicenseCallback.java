/*
 * Forwards a business licence OCR result to a ResultCallback. On success the body, cast to
 * BdAiOcrBusinessLicenseRet, goes with the message. On failure only the message goes, with a null
 * result, and the body's error field is never checked.
 */
package app.api;

import stark.common.apis.ResultCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class BusinessLicenseCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;
    public BusinessLicenseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiOcrBusinessLicenseRet ret = (BdAiOcrBusinessLicenseRet) result;
        if (success) {
            callback.onResult(success, msg, ret);
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
