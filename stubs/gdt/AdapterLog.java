// Stand-in for the GDT adapter's logger of the bytedance mediation SDK's GDT adapter (not served;
// R8 renamed its package): only the members the app's ad glue uses.
package gdt;

import android.util.Log;

public class AdapterLog {
    public static void i(String msg) {
        Log.i("TMe", msg);
    }
}
