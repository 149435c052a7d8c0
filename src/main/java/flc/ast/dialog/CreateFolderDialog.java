package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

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
        return 2131558513;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);
    }

    /**
     * Only the confirm id is checked; any other id besides cancel does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362323) {
            dismiss();
        } else if (id == 2131362326) {
            String folder = mDataBinding.firstEditText.getText().toString().trim();
            String psw = mDataBinding.secondEditText.getText().toString().trim();
            if (TextUtils.isEmpty(folder)) {
                ToastUtils.showShort(2131886911);
                return;
            }

            // The password must be at least 6 characters after trimming; a blank entry also fails
            // this check.
            if (TextUtils.isEmpty(psw) || psw.length() < 6) {
                ToastUtils.showShort(2131886912);
                return;
            }

            // The dialog closes only once both fields pass, so a failed check keeps the typed
            // input.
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

    public void setListener(CreateFolderListener listener) {
        this.listener = listener;
    }
}
