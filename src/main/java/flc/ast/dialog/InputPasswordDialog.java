/*
 * Asks for a password and compares it with the value held in the public password field. On a
 * match, it opens the folder screen for the folder currently selected in the privacy-file
 * activity. The caller sets password and a listener before the user confirms. The listener is cast
 * to PrivacyFileCallback to reach that activity, both for the forgot-password link and for the
 * launch after a correct entry.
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
import flc.ast.databinding.DialogInputPasswordBinding;

import listeners.InputPasswordListener;

import stark.common.basic.base.BaseSmartDialog;

public class InputPasswordDialog extends BaseSmartDialog<DialogInputPasswordBinding> implements View.OnClickListener {

    public String name;
    public String password;
    private InputPasswordListener listener;

    public InputPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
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
        mDataBinding.tvForget.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getContext().getString(R.string.verify_password_title));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvForget) {
            if (listener != null) {
                // The forgot link does nothing when no listener was set, because the activity can
                // only be reached through it.
                PrivacyFileActivity.forgetPassword(((PrivacyFileCallback) listener).activity);
            }
        } else if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            // Trimming means input made only of spaces is treated as empty.
            String pwd = mDataBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.please_input_password);
                return;
            }
            // A null password field never equals the typed text, so in that case the error toast
            // is always shown.
            if (!pwd.equals(password)) {
                ToastUtils.showShort(getContext().getString(R.string.password_error));
                return;
            }
            if (listener != null) {
                PrivacyFileActivity privacyFileActivity = ((PrivacyFileCallback) listener).activity;
                // The static folder name is assigned before startActivity so it is already in
                // place when the folder screen is launched; the index comes from the activity's
                // current selection.
                FolderActivity.folderName = PrivacyFileActivity.getFolderNames(privacyFileActivity).get(PrivacyFileActivity.getSelectedFolderIndex(privacyFileActivity));
                privacyFileActivity.startActivity(FolderActivity.class);
            }
        }
    }

    public void setListener(InputPasswordListener listener) {
        this.listener = listener;
    }

}
