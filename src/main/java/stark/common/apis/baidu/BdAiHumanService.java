package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiHmSegRet;

/**
 * Body analysis requests (base address .../rest/2.0/image-classify/); the access token goes in the
 * query, the form in the body.
 */
public interface BdAiHumanService {
    /**
     * Relative path: the request goes to the base address plus v1/body_seg.
     */
    @POST("v1/body_seg")
    Observable<BdAiHmSegRet> hmBodySeg(@Query("access_token") String token, @Body RequestBody body);
}
