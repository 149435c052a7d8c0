package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A client whose requests need a key from the key service; it keeps the key info per key type.
 */
public class BaseApiWithKey {
    private final Map<KeyType, KmKeyInfo> keyInfoMap = new HashMap<>();

    /**
     * Static, so info can be stored from outside. A later call for the same type replaces the
     * earlier info.
     */
    public static void saveKeyInfo(BaseApiWithKey api, KeyType keyType, KmKeyInfo keyInfo) {
        api.keyInfoMap.put(keyType, keyInfo);
    }

    /**
     * Reports the saved key info of the type. With refresh the saved info is dropped first; the
     * key service itself is outside, so no new info arrives and the callback is told so.
     */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IReqRetCallback<KmKeyInfo> callback) {
        if (refresh) {
            keyInfoMap.remove(keyType);
        }
        KmKeyInfo keyInfo = keyInfoMap.get(keyType);
        if (callback != null) {
            // Success means saved info exists. The message is empty on success, and the info is
            // null on failure.
            callback.onResult(keyInfo != null, keyInfo != null ? "" : "no key info", keyInfo);
        }
    }
}
