/*
 * Edits the options list stored in ListStore under key_turntable_list, which holds at most eight
 * entries. getData copies the stored options into listData and shows them with a trailing empty
 * cell while fewer than eight exist. Tapping that empty cell opens AddOptionDialog, and each row's
 * delete button removes its option. Adding and deleting change only listData and the adapter;
 * nothing is saved until the save button writes listData as JSON and closes the screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.OptionAdapter;
import flc.ast.databinding.ActivitySetOptionBinding;
import flc.ast.dialog.AddOptionDialog;
import app.ast.utils.ListStore;

import java.util.ArrayList;
import java.util.List;

public class SetOptionActivity extends BaseAc<ActivitySetOptionBinding> {
    /**
     * Holds real options only. The empty add cell exists just in the copies handed to the adapter,
     * so for real rows an adapter position equals a listData index.
     */
    private List<String> listData = new ArrayList<>();
    private OptionAdapter optionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_set_option;
    }

    @Override
    public void initView() {
        mDataBinding.ivSetOptionBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.llRename.setOnClickListener(this);

        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        optionAdapter = new OptionAdapter();
        mDataBinding.rvOption.setAdapter(optionAdapter);

        // Registering tvDelete is what makes onItemChildClick fire for that view.
        optionAdapter.addChildClickViewIds(R.id.tvDelete);
        optionAdapter.setOnItemClickListener(this);
        optionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvDelete) {
            // The adapter position can index listData directly because the add cell is always the
            // last row.
            listData.remove(position);

            List<String> list = new ArrayList<>();
            list.addAll(listData);

            // Example: with eight options the add cell is hidden, and deleting one leaves seven,
            // so the cell comes back.
            if (listData.size() < 8) {
                list.add("");
            }
            optionAdapter.setList(list);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the empty add cell reacts; tapping a real option does nothing.
        if (TextUtils.isEmpty(optionAdapter.getItem(position))) {
            showAddOptionDialog();
        }
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listData.clear();
        List<String> list = ListStore.getTurntableList();
        listData.addAll(list);

        List<String> newList = new ArrayList<>();
        newList.addAll(listData);

        // At eight or more entries no add cell is shown, so no further options can be added from
        // this screen.
        if (listData != null && listData.size() < 8) {
            newList.add("");
        }

        optionAdapter.setList(newList);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llRename) {
            //保存
            String json = GsonUtils.toJson(listData);
            ListStore.cacheSp.put("key_turntable_list", json);
            ToastUtils.showShort(getString(R.string.string_set_success));
            // Edits live only in memory until this point, so leaving by the back button saves
            // nothing.
            finish();
        }
    }

    // ClickHandler type 24: the back button.
    public static void onViewClick(SetOptionActivity activity, View view) {
        activity.onBackPressed();
    }

    // AddOptionDialog adds to the list and refreshes the adapter through these.
    public static List<String> getOptionList(SetOptionActivity activity) {
        return activity.listData;
    }

    public static OptionAdapter getOptionAdapter(SetOptionActivity activity) {
        return activity.optionAdapter;
    }

    private void showAddOptionDialog() {
        AddOptionDialog addOptionDialog = new AddOptionDialog(mContext);
        addOptionDialog.setListener(optionName -> {
            // The new option is appended at the end, taking the place the add cell had, and the
            // cell reappears only while the count stays under eight.
            listData.add(optionName);
            List<String> list = new ArrayList<>();
            list.addAll(listData);

            if (listData != null && listData.size() < 8) {
                list.add("");
            }

            optionAdapter.setList(list);
        });

        addOptionDialog.show();
    }
}
