// Stand-in for the bytedance mediation SDK's event bridge (not served; its name is not in the
// sources): the callback object that receives events as a SparseArray of codes and values.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface Bridge {
    Object apply(SparseArray data);
}
