// Stand-in for the R8-made helper com.bytedance.msdk.adapter.baidu.a_2 of the bytedance mediation
// SDK (not served): l() fills an event array with its code and result class, D() logs.
package com.bytedance.msdk.adapter.baidu;

import android.util.Log;
import android.util.SparseArray;

public final class a_2 {
    public static void l(int code, SparseArray array, int codeKey, int classKey, Class cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    // Document engine outline (layout/PunctuationTables): plain stand-in.
    public static Character e(char first, java.util.HashMap table, Integer value, char second) {
        return null;
    }

    public static void D(String msg, Object value) {
        Log.i("TMe", msg + value);
    }
}
