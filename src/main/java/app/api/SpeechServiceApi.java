/*
 * Singleton Retrofit API whose createApiService builds a BdAiSpeechService on a base URL different
 * from the image and OCR APIs. setClient supplies no custom OkHttpClient.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class SpeechServiceApi extends BaseApiSub {
    public static final SpeechServiceApi INSTANCE = new SpeechServiceApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
