package stark.common.basic.inf;

/** Receives the result of an operation. */
public interface IRetCallback<T> {
    /**
     * Each call carries one result; how often and on which thread is up to the caller.
     */
    void onResult(T ret);
}
