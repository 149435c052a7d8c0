/*
 * Hands a speech request result to an ApiResultHandler. On success the body, cast to
 * BdAiSpeechRet, goes with the message. On failure the message goes with a null result, and no
 * body error check is made.
 */
package app.api;

import app.belrito.ApiResultHandler;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallback implements BaseApi.IObserverCallback {

    public final ApiResultHandler callback;
    public SpeechCallback(ApiResultHandler callback){
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        BdAiSpeechRet ret = (BdAiSpeechRet) result;
        if (success) {
            callback.onResult(success, msg, ret);
        } else {
            callback.onResult(false, msg, null);
        }
    }
}
