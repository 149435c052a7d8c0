package stark.common.apis.baidu.bean;

import java.util.List;

/**
 * Response of short speech recognition: err_no 0 and the texts, or an error number and message.
 */
public class BdAiSpeechRet {
    /**
     * 0 means success. SpeechApi treats 3304 and 3305 as limit errors.
     */
    public int err_no;
    public String err_msg;
    public String sn;
    public List<String> result;
}
