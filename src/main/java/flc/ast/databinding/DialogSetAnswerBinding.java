/*
 * Gives the set-answer dialog typed, final access to its answer field, its question text and two
 * image views named tvCancel and tvConfirm, all fixed in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/** @noinspection deprecation*/
public abstract class DialogSetAnswerBinding extends ViewDataBinding {

    public final StkEditText etAnswer;

    public final ImageView tvCancel;

    public final ImageView tvConfirm;

    public final StkTextView tvQuestion;

    public DialogSetAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkEditText etAnswer, ImageView tvCancel, ImageView tvConfirm, StkTextView tvQuestion) {
        // Zero local observable fields are registered with the base class here.
        super((Object) _bindingComponent, _root, 0);
        this.etAnswer = etAnswer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvQuestion = tvQuestion;
    }
}
