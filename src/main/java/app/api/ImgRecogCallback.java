/*
 * Forwards an image recognition request result to an ImgRecogListener, casting the payload to
 * BdAiImgRet; failures pass the transport message with a null result.
 */
package app.api;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallback implements BaseApi.IObserverCallback {

    public final ImgRecogListener callback;
    public ImgRecogCallback(ImgRecogListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiImgRet ret = (BdAiImgRet) result;
        if (success) {
            // An error message in an otherwise successful body flips the outcome to failure,
            // reporting that message together with the body.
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
