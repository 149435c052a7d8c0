/*
 * Forwards an image recognition request result to an ImgRecogListener, casting the payload to
 * BdAiImgRet; a failed request reaches the listener as its message with a null result.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class CarRecogCallback implements BaseApi.IObserverCallback {

    public final ImgRecogListener callback;
    public CarRecogCallback(ImgRecogListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiImgRet ret = (BdAiImgRet) result;
        if (success) {
            // Success with a non-empty error message in the body is turned into a failure that
            // still carries the body, so the listener can inspect it.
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
