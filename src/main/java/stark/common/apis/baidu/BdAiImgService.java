package stark.common.apis.baidu;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Image recognition requests (base address .../rest/2.0/image-classify/); the access token goes
 * in the query, the form in the body.
 */
public interface BdAiImgService {
    /**
     * Relative paths joined to the base address. Plant and animal share one result type.
     */
    @POST("v1/plant")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyPlant(@Query("access_token") String token, @Body RequestBody body);

    @POST("v1/animal")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyAnimal(@Query("access_token") String token, @Body RequestBody body);

    /**
     * Car results have their own type, with a numeric score and a year.
     */
    @POST("v1/car")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> identifyCar(@Query("access_token") String token, @Body RequestBody body);
}
