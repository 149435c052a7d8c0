/*
 * Dialog for editing a file name. initView prefills the field from name, and confirm passes the
 * raw text to the listener when its trimmed form is non-empty.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogFileNameBinding;

import callback.FileNameListener;

import stark.common.basic.base.BaseSmartDialog;

public class FileNameDialog extends BaseSmartDialog<DialogFileNameBinding> implements View.OnClickListener {
    /**
     * Must be set before the dialog is shown, because initView copies it into the field once; null
     * leaves the field empty.
     */
    public String name;

    public FileNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_name;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.editText.setText(name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString().trim())) {
                ToastUtils.showShort(R.string.please_input_file_name);
                return;
            }
            if (listener != null) {
                // The untrimmed field text is passed, so leading or trailing spaces reach the
                // listener, and only the check above uses the trimmed form.
                listener.onNameConfirmed(mDataBinding.editText.getText().toString());
            }
        }
    }

    private FileNameListener listener;

    public void setListener(FileNameListener listener) {
        this.listener = listener;
    }
}
