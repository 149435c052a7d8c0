package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public class BroadcastReceiverUtil {

    /** Registers a receiver for system broadcasts (exported, as API 34 requires it to be stated). */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From TIRAMISU on, the exported state is passed; older releases take the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
