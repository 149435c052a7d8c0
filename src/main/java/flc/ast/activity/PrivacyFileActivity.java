package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.c0;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.m_2;
import com.blankj.utilcode.util.o;
import com.blankj.utilcode.util.w_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FolderAdapter;
import flc.ast.bean.MyPrivacyBean;
import flc.ast.databinding.ActivityPrivacyFileBinding;
import flc.ast.dialog.CreateFolderDialog;
import flc.ast.dialog.InputAnswerDialog;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.utils.ListStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of private folders, each guarded by a password, with a security question for recovery.
 */
public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> {
    private FolderAdapter folderAdapter;

    private List<String> listShow = new ArrayList<>();

    private String folderName;

    private String password;

    private int selPosition;

    /**
     * Assumed to follow the same order as the folders on disk, so a grid position also indexes its
     * password entry.
     */
    private List<MyPrivacyBean> listPassword = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(v -> onBackPressed());
        mDataBinding.b.setLayoutManager(new GridLayoutManager(mContext, 4));
        folderAdapter = new FolderAdapter();
        mDataBinding.b.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listShow.clear();
        // The folder list is read from myPrivacy under the path from w_2.b() every time, so it
        // reflects the disk after a create.
        List<File> files = m_2.r(m_2.i(w_2.b() + "/myPrivacy"), new l_2(), false);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(file.getName());
            }
        }
        // trailing empty entry is the "create folder" item
        listShow.add("");

        // Reload the saved passwords together with the folders so the two lists stay in step.
        listPassword = ListStore.getPrivacyList();
        folderAdapter.setList(listShow);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selPosition = position;
        // The last position is always the empty create item added in getData.
        if (position == listShow.size() - 1) {
            showCreateFolder();
        } else {
            showInputPassword();
        }
    }

    private void showCreateFolder() {
        CreateFolderDialog createFolderDialog = new CreateFolderDialog(mContext);
        createFolderDialog.setListener(new PrivacyDialogListener(this));
        createFolderDialog.show();
    }

    private void showSetAnswer() {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(mContext);
        setAnswerDialog.setListener(new PrivacyDialogListener(this));
        setAnswerDialog.show();
    }

    private void showInputPassword() {
        InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(mContext);
        inputPasswordDialog.name = listShow.get(selPosition);
        // Relies on listPassword having an entry at the same position as the folder that was
        // tapped.
        inputPasswordDialog.password = listPassword.get(selPosition).getPassword();
        inputPasswordDialog.setListener(new PrivacyDialogListener(this));
        inputPasswordDialog.show();
    }

    private void showInputAnswer() {
        InputAnswerDialog inputAnswerDialog = new InputAnswerDialog(mContext);
        inputAnswerDialog.question = listPassword.get(selPosition).getQuestion();
        inputAnswerDialog.answer = listPassword.get(selPosition).getAnswer();
        inputAnswerDialog.setListener(new PrivacyDialogListener(this));
        inputAnswerDialog.show();
    }

    /**
     * folderName and password are expected to be set by the dialog listener before this runs.
     */
    private void createFolder(String question, String answer) {
        String path = w_2.b() + "/myPrivacy/" + folderName;
        // An existing folder of the same name stops the create, and no password entry is added.
        if (m_2.q(path)) {
            c0.b(getString(R.string.string_is_exist));
            return;
        }
        m_2.d(m_2.i(path));

        //储存密码等信息
        List<MyPrivacyBean> list = new ArrayList<>();
        MyPrivacyBean myPrivacyBean = new MyPrivacyBean(password, question, answer);
        list.add(myPrivacyBean);

        // New entries are appended at the end, matching a new folder that is assumed to sort last
        // in the folder listing.
        List<MyPrivacyBean> privacyList = ListStore.getPrivacyList();
        if (privacyList != null && privacyList.size() > 0) {
            privacyList.addAll(list);
            String json = o.d(privacyList);
            ListStore.spUtils.c("key_privacy_list", json);
        } else {
            String json = o.d(list);
            ListStore.spUtils.c("key_privacy_list", json);
        }

        // Refresh so both the grid and listPassword include the new folder.
        getData();
        c0.b(getString(R.string.string_create_success));
    }
}
