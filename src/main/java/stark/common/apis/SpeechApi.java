package stark.common.apis;

/**
 * The short speech recognition client.
 */
public class SpeechApi extends BaseApiWithKey {
    /**
     * Error numbers 3304 (too many requests per second) and 3305 (daily request limit) of the
     * speech service mean the key's request limit was reached.
     */
    public boolean isReqLimitReached(int errNo) {
        // Any other number, including 0, is not a limit error.
        return errNo == 3304 || errNo == 3305;
    }
}
