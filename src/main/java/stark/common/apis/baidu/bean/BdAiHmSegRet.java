package stark.common.apis.baidu.bean;

/**
 * Response of body segmentation: the foreground picture (base64 PNG), or an error.
 */
public class BdAiHmSegRet {
    public long log_id;
    public int error_code;
    public String error_msg;
    /**
     * Base64 PNG text, not a path or a URL.
     */
    public String foreground;
    public int person_num;

    public String getError_msg() {
        return error_msg;
    }
}
