package app.adcallback;

/**
 * Which open API a client talks to.
 */
public enum OpenApiType {
    /**
     * This is the only constant, so any non-null value of this type is this one.
     */
    BD_TRANSLATE
}
