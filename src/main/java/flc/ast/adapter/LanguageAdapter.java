/*
 * List adapter over LanCode items that registers a StkSingleSpanProvider made with 126, followed
 * by an ApkItemProvider made with 5.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {
    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(5));
    }
}
