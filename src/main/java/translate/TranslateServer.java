/*
 * Sends a translation request as a form POST and parses the JSON answer into a TranslateRet. Each
 * map entry becomes one form field, the translate path is resolved against the base address, and
 * one OkHttpClient per server is reused by every call.
 */
package translate;

import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stark.common.other.bean.TranslateRet;

/**
 * The translation server at a base address: posts a signed form to its translate path and reads
 * the JSON answer.
 */
public class TranslateServer {
    private static final String PATH_TRANSLATE = "api/trans/vip/translate";

    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();

    public TranslateServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public TranslateRet translate(Map<String, String> params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        HttpUrl url = HttpUrl.get(baseUrl).resolve(PATH_TRANSLATE);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // try-with-resources closes the response and frees its connection on both the return and
        // the throw.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException that carries only the
            // status code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            return GsonUtils.fromJson(body.string(), TranslateRet.class);
        }
    }
}
