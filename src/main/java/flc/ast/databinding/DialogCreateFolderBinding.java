package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Base binding for the create-folder dialog, which has two edit texts and two text views.
 */
public abstract class DialogCreateFolderBinding extends ViewDataBinding {

    public final StkEditText firstEditText;
    public final StkEditText secondEditText;
    public final StkTextView firstTextView;
    public final StkTextView secondTextView;

    public DialogCreateFolderBinding(DataBindingComponent bindingComponent, View root,
                                     StkEditText firstEditText, StkEditText secondEditText,
                                     StkTextView firstTextView, StkTextView secondTextView) {
        // Passes 0, so no observable fields and no field callbacks.
        super((Object) bindingComponent, root, 0);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
