/*
 * Singleton Retrofit API whose createApiService builds a BdAiHumanService on the image-classify
 * base URL; setClient returns null, so no custom OkHttpClient is supplied here.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class HumanApi extends BaseApiSub {
    public static final HumanApi INSTANCE = new HumanApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
