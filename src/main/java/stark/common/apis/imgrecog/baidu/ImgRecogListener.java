/*
 * Callback for image recognition requests; it adds nothing to IReqRetCallback.
 */
package stark.common.apis.imgrecog.baidu;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ImgRecogListener<T> extends IReqRetCallback<T> {
}
