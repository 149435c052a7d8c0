/*
 * List adapter for PdfBean items; the constructor registers a StkSingleSpanProvider made with 126
 * and then an ApkItemProvider made with 8.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import flc.ast.bean.PdfBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PdfAdapter extends StkProviderMultiAdapter<PdfBean> {
    public PdfAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(8));
    }
}
