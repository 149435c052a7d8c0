/*
 * Request-result callback under the apis package; it adds nothing to IReqRetCallback.
 */
package stark.common.apis;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ResultCallback<T> extends IReqRetCallback<T> {
}
