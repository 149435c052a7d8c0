package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogFileNameBinding;

import callback.FileNameListener;

import stark.common.basic.base.BaseSmartDialog;

public class FileNameDialog extends BaseSmartDialog<DialogFileNameBinding> implements View.OnClickListener {
    public String name;

    public FileNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558514;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);
        mDataBinding.editText.setText(name);
    }

    /**
     * The dialog closes before the empty check, so a blank name just shows a toast.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362323) {
            dismiss();
        } else if (id == 2131362326) {
            dismiss();
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString().trim())) {
                ToastUtils.showShort(2131886910);
                return;
            }
            if (listener != null) {
                // The untrimmed text is passed on, so leading or trailing spaces reach the
                // listener.
                listener.onNameConfirmed(mDataBinding.editText.getText().toString());
            }
        }
    }

    private FileNameListener listener;

    public void setListener(FileNameListener listener) {
        this.listener = listener;
    }
}
