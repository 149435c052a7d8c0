package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/** @noinspection deprecation*/
public abstract class DialogInputAnswerBinding extends ViewDataBinding {

    /**
     * The view fields are final. They hold the instances passed in and are never reassigned.
     */
    public final StkEditText answerInput;

    public final ImageView clearIcon;

    public final StkTextView confirmText;

    /**
     * Passes 0 as the observed-field count, which matches onFieldChange always returning false in
     * the subclass.
     */
    public DialogInputAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkEditText answerInput, ImageView clearIcon, StkTextView confirmText) {
        super((Object) _bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.clearIcon = clearIcon;
        this.confirmText = confirmText;
    }
}
