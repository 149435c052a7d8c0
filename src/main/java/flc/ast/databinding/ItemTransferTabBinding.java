package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_transfer_tab.xml; no view of it is bound.
 */
public abstract class ItemTransferTabBinding extends ViewDataBinding {

    /**
     * The local field count is passed through as the caller gives it.
     */
    public ItemTransferTabBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
