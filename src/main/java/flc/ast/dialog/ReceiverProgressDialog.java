/*
 * Drives the receiving side of a transfer. Once its view is set up, it registers with the shared
 * TransferableReceiveManager, connects to the sender at serverIp, and then reacts to the manager's
 * callbacks. The total count sets the progress bar's maximum, each completed-count callback
 * advances the bar, and each received item is sorted by kind into one of five public lists. When
 * every item is done and a listener is set, a delayed task is posted that reaches the listener
 * through getListener.
 */
package flc.ast.dialog;

import tasks.DelayedDismissTask;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listeners.ReceiverProgressListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    public String serverIp;
    /**
     * These lists are filled as items arrive. They are replaced with new empty lists in initView,
     * so anything added before the view is set up is dropped.
     */
    public List<SelectFileBean> imgList, videoList, audioList, appList, contactList;
    public boolean hasSuccess;
    private int mCurrentType;
    private ReceiverProgressListener listener;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the delayed task access to the private listener.
    public static ReceiverProgressListener getListener(ReceiverProgressDialog dialog) {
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
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();
        mDataBinding.tvTitle.setText(getContext().getString(R.string.file_receive_progress_title));
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.setListener(this);
        // serverIp must already be assigned when the view is set up, since it is read here. The
        // listener is registered before connecting so the manager already has this dialog as its
        // listener when the connection starts.
        manager.connectSender(serverIp);
    }

    @Override
    public void onCompleteCount(int total, int done) {
        mDataBinding.progressBar.setProgress(done);
        // With total 5 and done 5, the task is posted after one second. If no listener has been
        // set, nothing is scheduled here.
        if (total == done && listener != null) {
            mDataBinding.progressBar.postDelayed(new DelayedDismissTask(this, 20), 1000);
        }
    }

    @Override
    public void onGetTotalReceiveCount(int total) {
        // ProgressBar clamps progress to its maximum, so the bar reflects the completed counts
        // properly only once this maximum has been set.
        mDataBinding.progressBar.setMax(total);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        SelectFileBean fileBean = new SelectFileBean();
        TransferableType type = transferable.getTransferType();
        // Files are typed 1 for image, 2 for video, 3 for audio and 4 for APK, with the path
        // resolved from the item's URI string. Any other file type leaves the new bean unused and
        // adds nothing to the lists.
        if (type == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                fileBean.setType(1);
                File file = UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                fileBean.setPath(file.getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                imgList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                fileBean.setType(2);
                File file = UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                fileBean.setPath(file.getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                videoList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                fileBean.setType(3);
                File file = UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                fileBean.setPath(file.getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                audioList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.APK) {
                fileBean.setType(4);
                File file = UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                fileBean.setPath(file.getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                appList.add(fileBean);
            }
        } else if (type == TransferableType.CONTACT) {
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            Log.e("test", "onReceivedTransferable: " + contactInfo.getContactInfoList().size());
            // Each contact entry becomes its own type-5 bean, with the phone number stored in the
            // path field. A contact item with three entries therefore adds three beans.
            for (ContactInfo info : contactInfo.getContactInfoList()) {
                fileBean = new SelectFileBean();
                fileBean.setType(5);
                fileBean.setName(info.getName());
                fileBean.setPath(info.getPhone());
                contactList.add(fileBean);
            }
        }
    }

    public void setListener(ReceiverProgressListener listener) {
        this.listener = listener;
    }

}
