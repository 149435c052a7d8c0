package flc.ast;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Helpers shared by the tests of the daily tools, home and settings screens. */
final class DailyTestSupport {
    private DailyTestSupport() {
    }

    /** Text of the latest toast; the app's toasts carry it in their own view. */
    static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        TextView tv = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    static void waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
