package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/** @noinspection deprecation*/
public abstract class DialogSetAnswerBinding extends ViewDataBinding {

    /**
     * All four view fields are final and come straight from the constructor arguments.
     */
    public final StkEditText answerInput;

    public final ImageView clearIcon;

    public final ImageView closeIcon;

    public final StkTextView confirmText;
    public final ImageView tvCancel, tvConfirm;
    public final StkTextView tvQuestion;
    public final StkEditText etAnswer;

    /**
     * Observes no fields, as the 0 passed to the parent constructor shows.
     */
    public DialogSetAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkEditText answerInput, ImageView clearIcon, ImageView closeIcon, StkTextView confirmText) {
        super((Object) _bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.clearIcon = clearIcon;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.tvCancel = clearIcon; this.tvConfirm = closeIcon; this.tvQuestion = confirmText; this.etAnswer = answerInput;
    }
}
