/*
 * Dialog that collects the text of a new option and appends it to the option list of the
 * SetOptionActivity that shows it. On confirm, the trimmed text is checked for emptiness. A
 * non-empty entry is added to the activity's list only after setListener was given a non-null
 * listener. The adapter then receives a copy of that list, with a trailing empty entry while fewer
 * than eight options exist.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.SetOptionActivity;
import flc.ast.activity.SetOptionListener;
import flc.ast.databinding.DialogAddOptionBinding;

import java.util.ArrayList;

import callback.AddOptionListener;

import stark.common.basic.base.BaseSmartDialog;

public class AddOptionDialog extends BaseSmartDialog<DialogAddOptionBinding> implements View.OnClickListener {

    public AddOptionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_option;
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
            dismiss();
            // The text is trimmed only for the empty check. The entry stored below is the raw
            // input, so " a " is kept with its spaces.
            String content = mDataBinding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.please_input_option);
                return;
            }
            if (listener != null) {
                String option = mDataBinding.editText.getText().toString();
                // The dialog is shown by a SetOptionActivity, which is its context.
                SetOptionActivity activity = (SetOptionActivity) ActivityUtils.getActivityByContext(getContext());
                SetOptionActivity.getOptionList(activity).add(option);
                // A fresh list is built so the extra empty entry goes only to the adapter and
                // never into the activity's own option list.
                ArrayList list = new ArrayList<>();
                list.addAll(SetOptionActivity.getOptionList(activity));
                // An empty entry is shown as the "add" slot while fewer than 8 options exist
                if (SetOptionActivity.getOptionList(activity).size() < 8) {
                    list.add("");
                }
                // Example: with seven options stored, adding one brings the count to 8, so no
                // empty slot is appended and the adapter shows exactly the eight options.
                SetOptionActivity.getOptionAdapter(activity).setList(list);
            }
        }
    }

    private AddOptionListener listener;

    public void setListener(AddOptionListener listener) {
        this.listener = listener;
    }
}
