package stark.common.apis.baidu;

/**
 * Short speech recognition requests (base address https://vop.baidu.com/). No request of it is
 * made from the app's code.
 */
public interface BdAiSpeechService {
}
