/*
 * Abstract base for a dialog layout holding a StkEditText named editText and two StkTextViews,
 * tvCancel and tvConfirm, each fixed once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogFileNameBinding extends ViewDataBinding {

    public final StkEditText editText;
    public final StkTextView tvCancel;
    public final StkTextView tvConfirm;

    public DialogFileNameBinding(DataBindingComponent bindingComponent, View root,
                                 StkEditText editText, StkTextView tvCancel, StkTextView tvConfirm) {
        // The 0 declares no observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

}
