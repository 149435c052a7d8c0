// Stand-in for the maker's user-system/billing service stark.common.basic.event.usersys.
// UserSysEventProxy (its pay service is outside): a purchase always answers "not paid"; only a
// test's own call to setPayResultForTest may change that.
package stark.common.basic.event.usersys;

import android.app.Activity;

import stark.common.basic.inf.IRetCallback;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private boolean payResult;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** Starts a purchase; the callback gets whether it was paid (always false here). */
    public void payEvent(Activity activity, IRetCallback<Boolean> callback) {
        if (callback != null) {
            callback.onResult(payResult);
        }
    }

    /** For tests only. */
    public void setPayResultForTest(boolean paid) {
        payResult = paid;
    }
}
