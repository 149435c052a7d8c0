/*
 * Retrofit interface for card and licence recognition. Each call returns an Observable that sends
 * its POST when subscribed.
 */
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/**
 * Text recognition requests (base address .../rest/2.0/ocr/); the access token goes in the query,
 * the form in the body.
 */
public interface BdAiOcrService {
    /**
     * The id card response holds its own error fields, so it is not wrapped in BdAiImgRet.
     */
    @POST("v1/idcard")
    Observable<BdAiOcrIdCardRet> identifyIdCard(@Query("access_token") String token, @Body RequestBody body);

    /**
     * Only the bank card result comes wrapped: BdAiImgRet's result field holds the card data.
     */
    @POST("v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> identifyBankCard(@Query("access_token") String token, @Body RequestBody body);

    @POST("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> identifyBusinessLicense(@Query("access_token") String token, @Body RequestBody body);
}
