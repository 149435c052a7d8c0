/*
 * Singleton Retrofit API that builds a BdAiImgService on the same image-classify base URL as
 * HumanApi; setClient returns null, supplying no custom OkHttpClient.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class ImgApi extends BaseApiSub {
    public static final ImgApi INSTANCE = new ImgApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
