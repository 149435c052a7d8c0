// Stand-in for the maker's ad/statistics event interface stark.common.basic.event.IEventStat
// (its ad and statistics services are outside): the calls EventStatProxy answers.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    /** Told when an event (for example an ad shown before an action) is over. */
    interface IStatEventCallback {
        void onStatOKCb();
    }

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container);
}
