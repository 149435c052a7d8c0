package stark.common.basic.retrofit;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of one service client: subclasses build their retrofit service in createApiService, from
 * initRetrofit with the service's base address. The setting "stark.api.host" (a system property,
 * e.g. http://127.0.0.1:8080) replaces the scheme, host and port of every base address, keeping
 * its path.
 */
public abstract class BaseApiSub {
    public static final String HOST_SETTING = "stark.api.host";

    private Object apiService;

    public abstract Object createApiService();

    /**
     * The client for this service's requests; null means a default client.
     */
    public OkHttpClient setClient() {
        return null;
    }

    /**
     * Synchronized so concurrent first callers share one service built by createApiService.
     */
    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        String host = System.getProperty(HOST_SETTING);
        if (!TextUtils.isEmpty(host)) {
            // HttpUrl.get throws IllegalArgumentException if either address is not a valid http or
            // https url.
            HttpUrl url = HttpUrl.get(baseUrl);
            baseUrl = HttpUrl.get(host).newBuilder().encodedPath(url.encodedPath()).build().toString();
        }
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
