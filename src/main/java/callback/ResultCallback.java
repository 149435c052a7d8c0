package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Result of a request whose data type the receiver knows (e.g. a TranslateRet for translate).
 */
public interface ResultCallback extends IReqRetCallback<Object> {
}
