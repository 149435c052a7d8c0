package binding;

import android.util.SparseArray;

/**
 * BR id to name, for the pdf module (no layout declares variables: only _all).
 */
public class BrIds {
    public static final SparseArray<String> ids = new SparseArray<String>(1);

    static {
        // Id 0 is the only entry, so every other id has no name.
        ids.put(0, "_all");
    }
}
