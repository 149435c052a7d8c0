/*
 * List adapter for TransferTabBean items whose constructor adds a StkSingleSpanProvider made with
 * 76 and an ApkItemProvider made with 13, in that order.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import flc.ast.bean.TransferTabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferTabAdapter extends StkProviderMultiAdapter<TransferTabBean> {
    public TransferTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new ApkItemProvider(13));
    }
}
