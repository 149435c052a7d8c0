package bindingkeys;

import android.util.SparseArray;

/**
 * BR id to name, for the customview module (no layout declares variables: only _all).
 */
public class BrIds {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
        // _all at id 0 is the only entry, and other ids map to null.
        sKeys.put(0, "_all");
    }
}
