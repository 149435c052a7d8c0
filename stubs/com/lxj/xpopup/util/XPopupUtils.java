// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served by any registry).
// run(Runnable) stands for one of the library's internal lambdas, which runs the given task.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static void run(Runnable runnable) {
        runnable.run();
    }
}
