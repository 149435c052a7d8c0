package stark.common.apis.stk;

/**
 * Which service a key belongs to.
 */
public enum KeyType {
    /**
     * Used as a map key in BaseApiWithKey, so there is one saved info per constant.
     */
    BD_SSG_MC
}
