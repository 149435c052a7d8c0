/*
 * Shows progress for the sending side of a transfer by registering this dialog with the shared
 * TransferableSendManager. It is registered both as the send listener and, wrapped in a
 * SendProgressCallback, as the per-item listener. Each completed-count callback updates the bar.
 * When all items are done, it marks success and posts a delayed task that reaches the listener
 * through getListener.
 */
package flc.ast.dialog;

import tasks.DelayedDismissTask;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.util.ArrayList;
import java.util.List;

import listeners.SendProgressCallback;
import listeners.SendProgressListener;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {

    public List<SelectFileBean> imgList;
    public List<SelectFileBean> videoList;
    public List<SelectFileBean> audioList;
    public List<SelectFileBean> appList;
    public List<SelectFileBean> contactList;
    public boolean hasSuccess;
    private SendProgressListener listener;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the delayed task access to the private listener.
    public static SendProgressListener getListener(SendProgressDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View contentView) {
        // The five lists are recreated empty each time the view is set up.
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();
        mDataBinding.tvTitle.setText(R.string.file_send_progress_title);
        TransferableSendManager manager = TransferableSendManager.getInstance();
        manager.setSendListener(this);
        manager.setSendItemListener(new SendProgressCallback(this));
    }

    @Override
    public void onCompleteCount(int total, int done) {
        // The maximum is refreshed on every call, so a changing total is followed without a
        // separate total-count callback.
        mDataBinding.progressBar.setMax(total);
        mDataBinding.progressBar.setProgress(done);
        // Equal counts, including total 0 with done 0, set hasSuccess and schedule the task after
        // half a second.
        if (total == done) {
            hasSuccess = true;
            mDataBinding.progressBar.postDelayed(new DelayedDismissTask(this, 21), 500);

        }
    }

    public void setListener(SendProgressListener listener) {
        this.listener = listener;
    }

}
