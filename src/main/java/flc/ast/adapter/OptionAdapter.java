/*
 * List adapter over String options that adds a StkSingleSpanProvider made with 126 and then an
 * ApkItemProvider made with 7.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class OptionAdapter extends StkProviderMultiAdapter<String> {
    public OptionAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(7));
    }
}
