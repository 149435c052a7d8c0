/*
 * List adapter whose items are SelectMediaEntity objects; at construction it adds a
 * StkSingleSpanProvider made with 126, followed by an ApkItemProvider made with 9.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ApkItemProvider(9));
    }
}
