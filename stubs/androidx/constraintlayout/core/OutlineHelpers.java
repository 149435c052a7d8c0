// Stand-in for the R8-made outline holder androidx.constraintlayout.core.a_2 (no served artifact has it;
// constraintlayout-core has no such class). Members as their callers use them:
// appendIntAndChar() in app/range/Range, fromEnd() in layout/*.
package androidx.constraintlayout.core;

import java.util.List;

public final class OutlineHelpers {

    /** Appends the int, then the char, and returns the builder's text. */
    public static String appendIntAndChar(char ch, int value, StringBuilder builder) {
        return builder.append(value).append(ch).toString();
    }

    /** The n-th element counted from the end (1 = the last one). */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
