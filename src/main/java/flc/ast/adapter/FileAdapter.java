/*
 * List adapter for MyFileBean items; its constructor adds a StkSingleSpanProvider made with 80,
 * then a MultiTypeItemProvider that receives this adapter itself along with 2.
 */
package flc.ast.adapter;

import app.ui.listener.MultiTypeItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FileAdapter extends StkProviderMultiAdapter<MyFileBean> {
    /**
     * Starts false by Java's field default; being public and non-final, it can be set from
     * outside.
     */
    public boolean selectMode;

    public static final int TYPE_NORMAL = 0;

    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }

}
