/*
 * Lists contacts and adds them to or removes them from the shared TransferSelection list on tap.
 * Unlike the media lists, it does not flip the row's selected flag blindly: it sets the flag from
 * whether the contact's phone number is already in the selection, so a stale flag is corrected on
 * the next tap. After the list changes, the host FileTransferActivity refreshes its count, and
 * only then is the list redrawn.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentContactsBinding;
import app.ast.utils.TransferSelection;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import callback.ContactsLoadTask;

public class ContactsFragment extends BaseNoModelFragment<FragmentContactsBinding> {
    private ContactsAdapter contactsAdapter;
    private TransferSelection mInstance;

    /**
     * Returns the given fragment's adapter, which is null until initView has created it.
     */
    public static ContactsAdapter getContactsAdapter(ContactsFragment fragment) {
        return fragment.contactsAdapter;
    }

    private void getContactsData() {
        RxUtil.create(new ContactsLoadTask(this));
    }

    @Override
    public void initData() {
        getContactsData();
    }

    @Override
    public void initView() {
        mInstance = TransferSelection.getInstance();
        mDataBinding.contactList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        contactsAdapter = new ContactsAdapter();
        mDataBinding.contactList.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        boolean found = false;
        int index = -1;
        // Contacts are keyed by phone number, so two contacts with the same number share one
        // selection entry, and tapping either one removes it.
        for (SelectFileBean fileBean : mInstance.selectList) {
            index++;
            if (contactsAdapter.getItem(position).getPhone().equals(fileBean.getPath())) {//选中
                found = true;
                break;
            }
        }

        if (found) {
            contactsAdapter.getItem(position).setSelected(false);
            mInstance.selectList.remove(index);
        } else {
            contactsAdapter.getItem(position).setSelected(true);
            SelectFileBean fileBean = new SelectFileBean();
            // Contact entries are type 5. The size recorded is the phone number's character count,
            // for example 11 for an eleven-digit number.
            fileBean.setType(5);
            fileBean.setName(contactsAdapter.getItem(position).getName());
            fileBean.setPath(contactsAdapter.getItem(position).getPhone());
            fileBean.setSize(contactsAdapter.getItem(position).getPhone().length());
            mInstance.selectList.add(fileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
        // The redraw comes last, so the flag set in either branch shows in the list.
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_contacts;
    }
}
