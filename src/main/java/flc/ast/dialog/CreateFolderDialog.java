/*
 * Dialog that asks for a folder name and password. Once both pass their checks, it hands them to
 * the PrivacyFileActivity behind its listener and opens the security-question step. Touching
 * outside cancels it. Both fields are trimmed before checking, and a failed check shows a toast
 * while the dialog stays open so the user can correct the input.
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
import flc.ast.databinding.DialogCreateFolderBinding;

import callback.CreateFolderListener;

import stark.common.basic.base.BaseSmartDialog;

public class CreateFolderDialog extends BaseSmartDialog<DialogCreateFolderBinding> implements View.OnClickListener {

    public CreateFolderDialog(@NonNull Context context) {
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
        return R.layout.dialog_create_folder;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String folder = mDataBinding.etName.getText().toString().trim();
            String psw = mDataBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(folder)) {
                ToastUtils.showShort(R.string.please_input_folder_name);
                return;
            }

            // After trimming, the password needs at least six characters: "12345" shows the
            // prompt, while "123456" passes.
            if (TextUtils.isEmpty(psw) || psw.length() < 6) {
                ToastUtils.showShort(R.string.please_input_password);
                return;
            }

            // Dismissed only after both checks succeed, so a rejected entry leaves the typed text
            // in place.
            dismiss();
            if (listener != null) {
                // The listener must be a PrivacyFileCallback; name and password are set before
                // the security question opens.
                PrivacyFileActivity activity = ((PrivacyFileCallback) listener).activity;
                PrivacyFileActivity.setFolderName(activity, folder);
                PrivacyFileActivity.setFolderPassword(activity, psw);
                PrivacyFileActivity.showSetAnswer(activity);
            }
        }
    }

    private CreateFolderListener listener;

    /**
     * Any CreateFolderListener other than a PrivacyFileCallback makes the confirm click throw
     * ClassCastException at the cast above.
     */
    public void setListener(CreateFolderListener listener) {
        this.listener = listener;
    }
}
