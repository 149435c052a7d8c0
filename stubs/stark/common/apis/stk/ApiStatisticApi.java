// Stand-in for the maker's API-call statistics service stark.common.apis.stk.ApiStatisticApi
// (its server is outside): recording a call does nothing.
package stark.common.apis.stk;

public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(Object owner, KeyType keyType, boolean success, int count, Object callback) {
    }
}
