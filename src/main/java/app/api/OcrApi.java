/*
 * Singleton Retrofit API that builds a BdAiOcrService on the OCR base URL; setClient returns null,
 * so no custom OkHttpClient is supplied here.
 */
package app.api;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class OcrApi extends BaseApiSub {
    public static final OcrApi INSTANCE = new OcrApi();

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
