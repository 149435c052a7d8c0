/*
 * List adapter for MyZipBean items, set up like the MyFileBean file adapter: a
 * StkSingleSpanProvider made with 80, then a MultiTypeItemProvider given this adapter and 3.
 */
package flc.ast.adapter;

import app.ui.listener.MultiTypeItemProvider;

import flc.ast.bean.MyZipBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ZipAdapter extends StkProviderMultiAdapter<MyZipBean> {
    public boolean selectMode = false;

    public static final int TYPE_NORMAL = 0;

    public ZipAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
