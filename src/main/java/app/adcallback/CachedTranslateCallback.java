package app.adcallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import callback.ResultCallback;

/**
 * Callback of a translation that was not in the local cache: a successful result is stored under
 * the cache key that AdEventDispatcher.translate reads, then passed on.
 */
public final class CachedTranslateCallback implements ResultCallback {
    public final String cacheKey;
    public final ResultCallback callback;
    public final int kind;

    public CachedTranslateCallback(String cacheKey, ResultCallback callback, int kind) {
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // Failures and null data are never written to the cache, so only real results are stored
        // under cacheKey.
        if (success && data != null) {
            SPStaticUtils.put(cacheKey, GsonUtils.toJson(data));
        }
        // The callback may be null. The cache is still written in that case.
        if (callback != null) {
            callback.onResult(success, msg, data);
        }
    }
}
