package stark.common.other.baidu.ai;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the Baidu AI token answers (as JSON) by key, across app starts.
 */
public class TokenCache {
    /**
     * A named SharedPreferences file, so the stored tokens outlive the process.
     */
    public final SPUtils store = SPUtils.getInstance("bd_ai_token");
}
