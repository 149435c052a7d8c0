package stark.common.apis.baidu;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the Baidu AI helpers; keeps the access tokens fetched so far, by key.
 */
public class BaseBdAiApiHelper {
    private final Map<String, String> tokenMap = new HashMap<>();

    public static Map<String, String> getTokenMap(BaseBdAiApiHelper helper) {
        // Returns the live map, so the caller's changes are seen by the helper.
        return helper.tokenMap;
    }
}
