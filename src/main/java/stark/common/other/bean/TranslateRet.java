package stark.common.other.bean;

import java.util.List;

/**
 * The translation server's answer: source and target language, one result per input line, or an
 * error code and message.
 */
public class TranslateRet {
    public String from;
    public String to;
    public List<TransResult> trans_result;
    public String error_code;
    public String error_msg;

    public static class TransResult {
        public String src;
        public String dst;
    }

    /** The translated lines, joined with line breaks. */
    public String getResult() {
        StringBuilder sb = new StringBuilder();
        if (trans_result != null) {
            for (TransResult r : trans_result) {
                // A separator goes before every entry except the first, so there is no trailing
                // line break. A null list gives an empty string.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(r.dst);
            }
        }
        return sb.toString();
    }
}
