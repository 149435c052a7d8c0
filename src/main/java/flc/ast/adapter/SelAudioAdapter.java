/*
 * List adapter for AudioBean items; construction registers a StkSingleSpanProvider made with 88
 * and then an ApkItemProvider made with 10.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(88));
        addItemProvider(new ApkItemProvider(10));
    }
}
