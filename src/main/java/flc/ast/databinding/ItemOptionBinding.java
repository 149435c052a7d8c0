/*
 * Abstract base for the option item binding; its constructor only forwards its three arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * the ItemOptionBinding.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {


    public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
