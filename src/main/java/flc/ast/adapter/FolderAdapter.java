/*
 * List adapter over plain String items, built from a StkSingleSpanProvider made with 126 and an
 * ApkItemProvider made with 4.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FolderAdapter extends StkProviderMultiAdapter<String> {
    public FolderAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(4));
    }
}
