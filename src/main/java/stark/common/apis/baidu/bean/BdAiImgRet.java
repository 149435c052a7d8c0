package stark.common.apis.baidu.bean;

/**
 * Response of an image request: the result, or an error code and message.
 */
public class BdAiImgRet<T> {
    /**
     * Generic result type: list or single object, chosen per request.
     */
    public long log_id;
    public int error_code;
    public String error_msg;
    public T result;

    public String getError_msg() {
        return error_msg;
    }
}
