/*
 * Lets the user pick pictures, videos, audio, apps and contacts across five tabbed fragments and
 * send them by QR code. The picks live in the shared TransferSelection singleton. refreshDataCount
 * shows their count on the send button, and onDestroy empties the list. Tapping start turns each
 * picked bean into a Transferable, hands the list to TransferableSendManager and shows
 * FileSendShowQrDialog. Tab clicks keep oldPosition, the adapter's selected flags and the visible
 * fragment in step.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;

import app.ast.utils.TransferSelection;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferTabBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.dialog.FileSendShowQrDialog;
import flc.ast.fragment.AppFragment;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.ContactsFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.VideoFragment;

import app.ui.callbacks.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    /**
     * Same order as the tabs built in initData, so a tab position is also the fragment index
     * passed to showHide.
     */
    private List<Fragment> mFragmentList;
    /**
     * Index of the selected tab. It starts at 0, which matches the tab marked selected in initData
     * and the fragment shown first.
     */
    private int oldPosition;
    private TransferTabAdapter mTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(FileTransferActivity.this, mDataBinding.event1Container);
        mDataBinding.ivFileTransferBack.setOnClickListener(new ClickHandler(FileTransferActivity.this, 12));
        mDataBinding.btStart.setOnClickListener(this);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(new PictureFragment());
        mFragmentList.add(new VideoFragment());
        mFragmentList.add(new AudioFragment());
        mFragmentList.add(new AppFragment());
        mFragmentList.add(new ContactsFragment());
        // The final 0 shows PictureFragment first, matching the first tab.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);

        // Five columns place all five tabs on one row.
        mDataBinding.rvTransferTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTabAdapter = new TransferTabAdapter();
        mDataBinding.rvTransferTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.btStart.setText(getString(R.string.file_send_file_num, 0));
        // The array must have at least five entries because indexes 0 to 4 are read; only the
        // first tab starts selected.
        String[] tabs = getResources().getStringArray(R.array.send_tab_name);
        ArrayList<TransferTabBean> list = new ArrayList<>();
        list.add(new TransferTabBean(tabs[0], true));
        list.add(new TransferTabBean(tabs[1], false));
        list.add(new TransferTabBean(tabs[2], false));
        list.add(new TransferTabBean(tabs[3], false));
        list.add(new TransferTabBean(tabs[4], false));
        mTabAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btStart:
                // An empty selection shows a toast and returns before anything is handed to the
                // send manager.
                if (TransferSelection.getInstance().selectList.size() == 0) {
                    ToastUtils.showShort(R.string.file_send_no_select);
                    return;
                }

                List<Transferable> files = new ArrayList<>();
                List<ContactInfo> contacts = new ArrayList<>();
                for (SelectFileBean fileBean : TransferSelection.getInstance().selectList) {
                    // Codes 1 to 4 become image, video, audio and APK FileInfo entries with the
                    // bean path as URI. Code 5 is a contact whose path holds the phone number. Any
                    // other code is skipped.
                    switch (fileBean.getType()) {
                        case 1:
                            FileInfo imgFile = new FileInfo();
                            imgFile.setFileName(fileBean.getName());
                            imgFile.setUriStr(fileBean.getPath());
                            imgFile.setFileType(FileType.IMAGE);
                            imgFile.setSize(fileBean.getSize());
                            files.add(imgFile);
                            break;
                        case 2:
                            FileInfo videoFile = new FileInfo();
                            videoFile.setFileName(fileBean.getName());
                            videoFile.setUriStr(fileBean.getPath());
                            videoFile.setFileType(FileType.VIDEO);
                            videoFile.setSize(fileBean.getSize());
                            files.add(videoFile);
                            break;
                        case 3:
                            FileInfo audioFile = new FileInfo();
                            audioFile.setFileName(fileBean.getName());
                            audioFile.setUriStr(fileBean.getPath());
                            audioFile.setFileType(FileType.AUDIO);
                            audioFile.setSize(fileBean.getSize());
                            files.add(audioFile);
                            break;
                        case 4:
                            FileInfo apkFile = new FileInfo();
                            apkFile.setFileName(fileBean.getName());
                            apkFile.setUriStr(fileBean.getPath());
                            apkFile.setFileType(FileType.APK);
                            apkFile.setSize(fileBean.getSize());
                            files.add(apkFile);
                            break;
                        case 5:
                            ContactInfo contact = new ContactInfo();
                            contact.setName(fileBean.getName());
                            contact.setPhone(fileBean.getPath());
                            contacts.add(contact);
                            break;
                        default:
                            break;
                    }
                }
                // All selected contacts travel as one TfContactInfo, so each is sent once.
                if (!contacts.isEmpty()) {
                    // Example: two images and three contacts give two FileInfo entries plus one
                    // TfContactInfo holding three contacts, three transferables in all.
                    TfContactInfo tfContactInfo = new TfContactInfo(contacts);
                    files.add(tfContactInfo);
                }
                // Set before the dialog opens, so the list is in place when the dialog starts.
                TransferableSendManager.getInstance().setTransferables(files);
                new FileSendShowQrDialog(mContext).show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the old tab before selecting the new one. If the same tab is tapped again,
        // both steps touch one item and it ends selected.
        TransferTabBean bean = mTabAdapter.getItem(oldPosition);
        bean.setSelected(false);
        mTabAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        TransferTabBean model = mTabAdapter.getItem(position);
        model.setSelected(true);
        mTabAdapter.notifyItemChanged(position);
        // position indexes mFragmentList directly, so tab order and fragment order must stay the
        // same.
        FragmentUtils.showHide(position, mFragmentList);
    }

    /**
     * Counts the selection passed in. A null or empty list shows 0, and for example three picked
     * items put 3 into the file_send_file_num text.
     */
    public void refreshDataCount(final TransferSelection selection) {
        ArrayList<SelectFileBean> items = selection.selectList;
        if (items == null || items.size() == 0) {
            mDataBinding.btStart.setText(getString(R.string.file_send_file_num, 0));
            return;
        }
        mDataBinding.btStart.setText(getString(R.string.file_send_file_num, items.size()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton outlives this activity, so clearing it here keeps a later visit from
        // starting with old picks.
        if (!TransferSelection.getInstance().selectList.isEmpty()) {
            TransferSelection.getInstance().selectList.clear();
        }
    }

    /**
     * Static bridge so code outside the class can call the private goBack.
     */
    public static void goBack(FileTransferActivity activity, View v) {
        activity.goBack(v);
    }

    private void goBack(View v) {
        this.onBackPressed();
    }
}
