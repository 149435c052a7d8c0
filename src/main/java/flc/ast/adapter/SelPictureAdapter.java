package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Picture grid of the send screen: SelectMediaEntity rows bound by ApkItemProvider case 11.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelPictureAdapter() {
        this(11);
    }

    /** Rows bound by the given ApkItemProvider case (SelVideoAdapter uses 12). */
    protected SelPictureAdapter(int itemCase) {
        // Every adapter gets both providers. Only the row case differs between pictures and
        // videos.
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(itemCase));
    }
}
