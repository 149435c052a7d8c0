/*
 * Exposes the dialog layout's five views, one edit field and four texts, as public final fields
 * set once by the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Binding of layout/dialog_input_password.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class DialogInputPasswordBinding extends ViewDataBinding {

    public final StkEditText etPassword;
    public final StkTextView tvCancel;
    public final StkTextView tvConfirm;
    public final TextView tvForget;
    public final TextView tvTitle;

    /**
     * tvCancel and tvConfirm share StkTextView, and tvForget and tvTitle share TextView, so a swap
     * within either pair compiles unnoticed.
     */
    public DialogInputPasswordBinding(DataBindingComponent bindingComponent, View root, StkEditText etPassword,
            StkTextView tvCancel, StkTextView tvConfirm, TextView tvForget, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.etPassword = etPassword;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvForget = tvForget;
        this.tvTitle = tvTitle;
    }
}
