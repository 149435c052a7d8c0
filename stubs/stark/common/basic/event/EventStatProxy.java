// Stand-in for the maker's ad/statistics proxy stark.common.basic.event.EventStatProxy (its ad
// and statistics services are outside): no ad is served, so the ad containers stay empty.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy implements IEventStat {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Banner slot: no ad, the container is left empty. */
    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        container.removeAllViews();
    }

    /** Native-ad slot: no ad, the container is left empty. */
    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        container.removeAllViews();
    }
}
