/*
 * List adapter for MyFileBean items whose ApkItemProvider is built from this adapter instead of
 * from a number, added after a StkSingleSpanProvider made with 80.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyFileAdapter extends StkProviderMultiAdapter<MyFileBean> {
    public static final int TYPE_FILE = 0;

    public MyFileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new ApkItemProvider(this));
    }
}
