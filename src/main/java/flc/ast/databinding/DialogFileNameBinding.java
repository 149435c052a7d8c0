package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Base binding for the file-name dialog, which has one edit text and two text views.
 */
public abstract class DialogFileNameBinding extends ViewDataBinding {

    public final StkEditText editText;
    public final StkTextView firstTextView;
    public final StkTextView secondTextView;

    public DialogFileNameBinding(DataBindingComponent bindingComponent, View root,
                                 StkEditText editText, StkTextView firstTextView, StkTextView secondTextView) {
        // The 0 means no observable fields are registered.
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
