package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_language_style.xml; no view of it is bound.
 */
public abstract class DialogLanguageStyleBinding extends ViewDataBinding {

    /**
     * The local field count is passed through as the caller gives it.
     */
    public DialogLanguageStyleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
