// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served by any registry).
// a(Runnable) is the name the shipped build gave one of the library's internal lambdas, which
// runs the given task.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static void a(Runnable runnable) {
        runnable.run();
    }
}
