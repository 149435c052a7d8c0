/*
 * Forwards a segmentation request result, cast to BdAiHmSegRet, to an ApiCallback; a failed
 * request reaches it as the message with a null result.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.ApiCallback;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class SegmentCallback implements BaseApi.IObserverCallback {

    public final ApiCallback callback;
    public SegmentCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiHmSegRet ret = (BdAiHmSegRet) result;
        if (success) {
            // A successful request whose body carries an error message is reported as a failure
            // with that message, still handing over the body.
            if (!TextUtils.isEmpty(ret.getError_msg())) {
                callback.onResult(false, ret.getError_msg(), ret);
            } else {
                callback.onResult(success, msg, ret);
            }
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
