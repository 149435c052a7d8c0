package stark.common.apis.base;

import java.util.List;

/**
 * Result of a short speech recognition: the recognised texts, best first.
 */
public class ShortSpeechRecRet {
    /**
     * Order matters: index 0 is the best candidate.
     */
    public List<String> result;
}
