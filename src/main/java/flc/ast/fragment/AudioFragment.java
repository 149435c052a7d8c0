/*
 * Shows audio items in a vertical list filled by AudioLoadTask and mirrors taps into the shared
 * TransferSelection list. A tap flips the row's selected flag, then searches the selection for an
 * entry whose path equals the item's uri. A hit removes that entry, and a miss appends a type-3
 * entry carrying the item's name, uri and size. After either branch, the host FileTransferActivity
 * is told to refresh its count.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAudioBinding;
import app.ast.utils.TransferSelection;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import callback.AudioLoadTask;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {
     private SelAudioAdapter selAudioAdapter;
    private TransferSelection mInstance;

    /**
     * Returns the given fragment's adapter, which is null until initView has created it.
     */
    public static SelAudioAdapter getSelAudioAdapter(AudioFragment fragment) {
        return fragment.selAudioAdapter;
    }

    /**
     * Starts the load without first showing a loading dialog.
     */
    private void getData() {
        RxUtil.create(new AudioLoadTask(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = TransferSelection.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.recyclerView.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selAudioAdapter.getItem(position).setSelected(!selAudioAdapter.getItem(position).isSelected());
        selAudioAdapter.notifyDataSetChanged();
        boolean found = false;
        int index = -1;
        // Items are matched by their uri string against each stored path, so two items that share
        // a uri count as one selection.
        for (SelectFileBean fileBean : mInstance.selectList) {
            index++;
            if (selAudioAdapter.getItem(position).getUri().equals(fileBean.getPath())) {//选中
                found = true;
                break;
            }
        }

        if (found) {
            // index holds the position of the first match, because the loop breaks as soon as it
            // finds it.
            mInstance.selectList.remove(index);
        } else {
            // Audio entries are type 3, and their name, uri and size come directly from the tapped
            // item.
            SelectFileBean fileBean = new SelectFileBean();
            fileBean.setType(3);
            fileBean.setName(selAudioAdapter.getItem(position).getName());
            fileBean.setPath(selAudioAdapter.getItem(position).getUri());
            fileBean.setSize(selAudioAdapter.getItem(position).getSize());
            mInstance.selectList.add(fileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }
}
