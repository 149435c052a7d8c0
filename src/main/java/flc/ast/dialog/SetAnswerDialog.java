/*
 * Collects an answer to the question shown in the dialog and, on confirm, saves the question and
 * answer through PrivacyFileActivity.saveAnswer. The listener must be a PrivacyFileCallback, since
 * it is cast to reach the activity that stores them. With no listener set, confirming just closes
 * the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.PrivacyFileCallback;
import flc.ast.databinding.DialogSetAnswerBinding;

import listeners.SetAnswerListener;

import stark.common.basic.base.BaseSmartDialog;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    private SetAnswerListener listener;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String answer = mDataBinding.etAnswer.getText().toString().trim();
            // Input made only of spaces trims to empty, so the toast is shown and the dialog stays
            // open for another try.
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showShort(R.string.please_input_answer);
                return;
            }
            dismiss();
            if (listener != null) {
                // The question is read from the dialog's own text view, so it is saved exactly as
                // displayed.
                String question = mDataBinding.tvQuestion.getText().toString();
                PrivacyFileActivity.saveAnswer(((PrivacyFileCallback) listener).activity, question, answer);
            }
        }
    }

    public void setListener(SetAnswerListener listener) {
        this.listener = listener;
    }

}
