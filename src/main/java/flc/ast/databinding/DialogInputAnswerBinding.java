/*
 * Holds final references to the answer dialog's answer field, confirm image and question text, all
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/** @noinspection deprecation*/
public abstract class DialogInputAnswerBinding extends ViewDataBinding {

    public final StkEditText etAnswer;

    /**
     * Though named like a text view, tvConfirm is typed ImageView, so callers can only treat it as
     * an image.
     */
    public final ImageView tvConfirm;

    public final StkTextView tvQuestion;

    public DialogInputAnswerBinding(DataBindingComponent _bindingComponent, View _root, StkEditText etAnswer, ImageView tvConfirm, StkTextView tvQuestion) {
        super((Object) _bindingComponent, _root, 0);
        this.etAnswer = etAnswer;
        this.tvConfirm = tvConfirm;
        this.tvQuestion = tvQuestion;
    }
}
