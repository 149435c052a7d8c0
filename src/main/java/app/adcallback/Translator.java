package app.adcallback;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import stark.common.other.LanCode;

/**
 * A translation client (AdEventDispatcher's target for translate): answers with a TranslateRet.
 */
public interface Translator {
    /**
     * The result comes back through callback, not as a return value.
     */
    void translate(LifecycleOwner lifecycleOwner, String sourceText, LanCode sourceLan, LanCode targetLan, ResultCallback callback);
}
