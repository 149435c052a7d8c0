package stark.common.apis.baidu.bean;

import java.util.Map;

/**
 * Response of business licence recognition: each field's words by field name, or an error.
 */
public class BdAiOcrBusinessLicenseRet {
    public long log_id;
    public int error_code;
    public String error_msg;
    public int words_result_num;
    /**
     * Reuses the ID card Words type: each field name maps to one words string.
     */
    public Map<String, BdAiOcrIdCardRet.Words> words_result;
}
