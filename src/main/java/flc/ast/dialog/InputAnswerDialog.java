/*
 * Dialog that shows a security question. When the typed answer matches, it opens FolderActivity
 * for the folder selected in the PrivacyFileActivity behind its listener. question and answer must
 * be set before the dialog is shown. Only the typed text is trimmed before an exact,
 * case-sensitive comparison. An empty or wrong answer shows a toast and keeps the dialog open, and
 * touching outside cancels it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.PrivacyFileCallback;
import flc.ast.databinding.DialogInputAnswerBinding;

import callback.InputAnswerListener;

import stark.common.basic.base.BaseSmartDialog;

public class InputAnswerDialog extends BaseSmartDialog<DialogInputAnswerBinding> implements View.OnClickListener {
    /**
     * Read once by initView, so changing it afterwards does not update the shown text.
     */
    public String question;
    /**
     * Compared with String.equals against the trimmed input, so "Blue" does not match "blue".
     */
    public String answer;

    public InputAnswerDialog(@NonNull Context context) {
        super(context);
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
    public int getLayoutId() {
        return R.layout.dialog_input_answer;
    }

    /**
     * Only the confirm view gets this listener, so the id checks below run only for clicks on that
     * view.
     */
    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvQuestion.setText(question);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String result = mDataBinding.etAnswer.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort(R.string.please_input_answer);
                return;
            }

            if (!result.equals(answer)) {
                ToastUtils.showShort(getContext().getString(R.string.answer_error));
                return;
            }

            dismiss();
            // The listener is cast to PrivacyFileCallback, so any other InputAnswerListener type
            // throws ClassCastException here.
            if (listener != null) {
                PrivacyFileActivity activity = ((PrivacyFileCallback) listener).activity;
                // The activity's selected index picks an entry from its folder names. That name is
                // written to FolderActivity's static field before the activity is started.
                FolderActivity.folderName = PrivacyFileActivity.getFolderNames(activity).get(PrivacyFileActivity.getSelectedFolderIndex(activity));
                activity.startActivity(FolderActivity.class);
            }
        }
    }

    private InputAnswerListener listener;

    public void setListener(InputAnswerListener listener) {
        this.listener = listener;
    }
}
