/*
 * Implements the send manager's per-item listener. Each sent item becomes one or more
 * SelectFileBean entries appended to a list on the given dialog, so the dialog's lists grow as
 * items are sent. The dialog is the only shared state, and its public lists are written directly.
 */
package listeners;

import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.bean.SelectFileBean;
import flc.ast.dialog.SendProgressDialog;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * Sorts each sent item into SendProgressDialog's per-type lists (type codes 1 image, 2 video,
 * 3 audio, 4 APK, 5 contact).
 */
public class SendProgressCallback implements TransferableSendManager.ISendItemListener {
    private final SendProgressDialog dialog;

    public SendProgressCallback(SendProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSentTransferable(Transferable transferable) {
        // A contact transferable yields one bean per contact, with the phone in the path slot and
        // no size. The return keeps it away from the FileInfo cast below.
        if (transferable.getTransferType() == TransferableType.CONTACT) {
            for (ContactInfo info : ((TfContactInfo) transferable).getContactInfoList()) {
                SelectFileBean bean = new SelectFileBean();
                bean.setType(5);
                bean.setName(info.getName());
                bean.setPath(info.getPhone());
                dialog.contactList.add(bean);
            }
            return;
        }
        // Every non-contact item must be a FileInfo, or this cast throws.
        FileInfo fileInfo = (FileInfo) transferable;
        SelectFileBean bean = new SelectFileBean();
        bean.setName(fileInfo.getFileName());
        bean.setPath(fileInfo.getUriStr());
        bean.setSize(fileInfo.getSize());
        // A file whose type is none of the four checked here gets a bean that reaches no list.
        if (fileInfo.getFileType() == FileType.IMAGE) {
            bean.setType(1);
            dialog.imgList.add(bean);
        } else if (fileInfo.getFileType() == FileType.VIDEO) {
            bean.setType(2);
            dialog.videoList.add(bean);
        } else if (fileInfo.getFileType() == FileType.AUDIO) {
            bean.setType(3);
            dialog.audioList.add(bean);
        } else if (fileInfo.getFileType() == FileType.APK) {
            bean.setType(4);
            dialog.appList.add(bean);
        }
    }
}
