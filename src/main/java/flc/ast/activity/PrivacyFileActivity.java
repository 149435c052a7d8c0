/*
 * Manages password-protected folders in the myPrivacy directory under the app's internal files
 * path. getData lists that directory into a four-column grid, adds an empty cell at the end for
 * creating a folder, and reloads the saved password entries from ListStore. Tapping the last cell
 * starts creation as a chain of dialogs that report to PrivacyFileCallback: name and password are
 * stored through setFolderName and setFolderPassword, then the security question's answer reaches
 * createFolder. Tapping any other cell asks for that folder's password, found by name in
 * listPassword, and forgetPassword switches to the question dialog.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import app.ast.utils.ListStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> {
    private FolderAdapter folderAdapter;

    /**
     * Folder names as shown in the grid plus a trailing empty string, so its size is one more than
     * the folder count. getData clears and refills this same list object.
     */
    private List<String> listShow = new ArrayList<>();

    /**
     * Written by the creation dialogs through setFolderName before createFolder reads it;
     * createFolder uses whichever name was stored last.
     */
    private String folderName;

    /**
     * The new folder's password, set through setFolderPassword before the question step; it is
     * read only when createFolder builds the entry.
     */
    private String password;

    /**
     * Index into listShow of the last tapped cell; selEntry and the dialogs read it, so it must be
     * set before they open.
     */
    private int selPosition;

    /**
     * In creation order, not the folders' disk order; each entry keeps its folder's name (selEntry).
     */
    private List<MyPrivacyBean> listPassword = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivPrivacyBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvPrivacyFolder.setLayoutManager(new GridLayoutManager(mContext, 4));
        folderAdapter = new FolderAdapter();
        mDataBinding.rvPrivacyFolder.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listShow.clear();
        // The folder list is read from myPrivacy under the work root every time, so it
        // reflects the disk after a create.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myPrivacy"), false);
        // Passing false lists only the top level of myPrivacy, so nested directories are not
        // shown.
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(file.getName());
            }
        }
        // trailing empty entry is the "create folder" item
        listShow.add("");

        listPassword = ListStore.getPrivacyList();
        folderAdapter.setList(listShow);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recorded before branching, so the password dialog and a later answer dialog both read
        // the same cell.
        selPosition = position;
        // Example: with folders a and b, listShow is [a, b, ""], so position 2 opens creation
        // while 0 or 1 asks for a password.
        if (position == listShow.size() - 1) {
            showCreateFolder();
        } else {
            showInputPassword();
        }
    }

    private void showCreateFolder() {
        CreateFolderDialog createFolderDialog = new CreateFolderDialog(mContext);
        createFolderDialog.setListener(new PrivacyFileCallback(this));
        createFolderDialog.show();
    }

    private void showSetAnswer() {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(mContext);
        setAnswerDialog.setListener(new PrivacyFileCallback(this));
        setAnswerDialog.show();
    }

    private void showInputPassword() {
        InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(mContext);
        inputPasswordDialog.name = listShow.get(selPosition);
        inputPasswordDialog.password = selEntry().getPassword();
        inputPasswordDialog.setListener(new PrivacyFileCallback(this));
        inputPasswordDialog.show();
    }

    private void showInputAnswer() {
        InputAnswerDialog inputAnswerDialog = new InputAnswerDialog(mContext);
        MyPrivacyBean entry = selEntry();
        inputAnswerDialog.question = entry.getQuestion();
        inputAnswerDialog.answer = entry.getAnswer();
        inputAnswerDialog.setListener(new PrivacyFileCallback(this));
        inputAnswerDialog.show();
    }

    /**
     * The entry saved when the tapped folder was created: the one under its name.
     */
    private MyPrivacyBean selEntry() {
        for (MyPrivacyBean bean : listPassword) {
            // The match is by exact folder name; when no entry carries that name, the loop ends
            // and null is returned.
            if (listShow.get(selPosition).equals(bean.getName())) {
                return bean;
            }
        }
        return null;
    }

    private void createFolder(String question, String answer) {
        String path = PathUtils.getInternalAppFilesPath() + "/myPrivacy/" + folderName;
        // An existing folder is rejected before anything is written, so no second entry under the
        // same name is stored.
        if (FileUtils.isFileExists(path)) {
            ToastUtils.showShort(getString(R.string.string_is_exist));
            return;
        }
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(path));

        //储存密码等信息
        List<MyPrivacyBean> list = new ArrayList<>();
        MyPrivacyBean myPrivacyBean = new MyPrivacyBean(folderName, password, question, answer);
        list.add(myPrivacyBean);

        // New entries are appended at the end; the folder's name, not its place in the listing,
        // finds its entry.
        List<MyPrivacyBean> privacyList = ListStore.getPrivacyList();
        // When entries already exist, the new one is appended and the whole list is rewritten;
        // otherwise the one-element list becomes the stored JSON. Both branches write the same
        // key, so the store holds every entry.
        if (privacyList != null && privacyList.size() > 0) {
            privacyList.addAll(list);
            String json = GsonUtils.toJson(privacyList);
            ListStore.cacheSp.put("key_privacy_list", json);
        } else {
            String json = GsonUtils.toJson(list);
            ListStore.cacheSp.put("key_privacy_list", json);
        }

        // Reloading after the write refreshes both the grid and listPassword, so the new folder
        // can be opened at once.
        getData();
        ToastUtils.showShort(getString(R.string.string_create_success));
    }

    // Accessors for the dialogs' listener (PrivacyFileCallback).
    public static void setFolderName(PrivacyFileActivity activity, String folderName) {
        activity.folderName = folderName;
    }

    public static void setFolderPassword(PrivacyFileActivity activity, String password) {
        activity.password = password;
    }

    /**
     * Name and password are set; the security question comes next, and its answer creates the
     * folder (saveAnswer).
     */
    public static void showSetAnswer(PrivacyFileActivity activity) {
        activity.showSetAnswer();
    }

    public static void saveAnswer(PrivacyFileActivity activity, String question, String answer) {
        activity.createFolder(question, answer);
    }

    public static void forgetPassword(PrivacyFileActivity activity) {
        activity.showInputAnswer();
    }

    /**
     * Returns the live list, including the trailing empty cell, so a caller holding it sees later
     * reloads.
     */
    public static List<String> getFolderNames(PrivacyFileActivity activity) {
        return activity.listShow;
    }

    public static int getSelectedFolderIndex(PrivacyFileActivity activity) {
        return activity.selPosition;
    }

    /**
     * The back button's click (the target of ClickHandler's back case for this screen).
     */
    public static void onViewClick(PrivacyFileActivity activity, View v) {
        activity.onBackPressed();
    }
}
