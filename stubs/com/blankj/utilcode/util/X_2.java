// Stand-in for com.blankj.utilcode.util.X_2, utilcodex 1.31.1's TimeUtils as the shipped build
// renamed it: a = its per-thread cache of date formats by pattern (SDF_THREAD_LOCAL, private in
// the served aar).
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class X_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };
}
