package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_picture.xml; no view of it is bound.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {

    /**
     * The local field count is passed through as the caller gives it.
     */
    public ItemPictureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
