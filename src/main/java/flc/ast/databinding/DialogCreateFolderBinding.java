/*
 * Abstract base for a dialog layout holding two StkEditTexts, etName and etPassword, and two
 * StkTextViews, tvCancel and tvConfirm. All four are assigned once in the constructor and exposed
 * as public final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class DialogCreateFolderBinding extends ViewDataBinding {

    public final StkEditText etName;
    public final StkEditText etPassword;
    public final StkTextView tvCancel;
    public final StkTextView tvConfirm;

    public DialogCreateFolderBinding(DataBindingComponent bindingComponent, View root,
                                     StkEditText etName, StkEditText etPassword,
                                     StkTextView tvCancel, StkTextView tvConfirm) {
        // Zero observable fields, so the binding listens for no changes.
        super((Object) bindingComponent, root, 0);
        this.etName = etName;
        this.etPassword = etPassword;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

}
