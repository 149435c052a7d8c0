package stark.common.apis.baidu.bean;

import java.util.Map;

/**
 * Response of identity card recognition: each field's words by field name, or an error.
 */
public class BdAiOcrIdCardRet {
    public long log_id;
    public int error_code;
    public String error_msg;
    public String image_status;
    public int words_result_num;
    public Map<String, Words> words_result;

    /**
     * One field's recognised text, also used by business licence results.
     */
    public static class Words {
        public String words;
    }
}
