/*
 * Request-result callback named for the apis package; it adds nothing to IReqRetCallback.
 */
package stark.common.apis;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ApiCallback<T> extends IReqRetCallback<T> {
}
