package lookup;

import android.util.SparseArray;

/**
 * BR id to name for the calculator module's layouts; they declare no variables, so only "_all".
 */
public class BrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        // Id 0 is data binding's "_all" entry, the only one here.
        sKeys.put(0, "_all");
    }
}
