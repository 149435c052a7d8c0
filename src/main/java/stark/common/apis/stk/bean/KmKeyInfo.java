package stark.common.apis.stk.bean;

/**
 * Key information handed out by the key service for one service.
 */
public class KmKeyInfo {
}
