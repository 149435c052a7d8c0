/*
 * Shows picture items in a four-column grid and toggles them in the shared TransferSelection list
 * on tap. Three protected hooks let a subclass change what is loaded, which adapter is used and
 * the type code written into new selection entries. Because initView and the click handler call
 * those hooks, the grid and click logic are shared with subclasses. A tap flips the item's checked
 * flag, removes the entry whose path equals the item's uri or appends a new one, and asks the host
 * FileTransferActivity to refresh its count.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;
import app.ast.utils.TransferSelection;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import callback.PictureLoadTask;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private SelPictureAdapter pictureAdapter;
    private TransferSelection mInstance;

    /**
     * Returns the given fragment's adapter, which is null until initView has created it.
     */
    public static SelPictureAdapter getPictureAdapter(PictureFragment fragment) {
        return fragment.pictureAdapter;
    }

    /**
     * Starts the load task that fills the grid; VideoFragment loads videos instead.
     */
    protected void getData() {
        RxUtil.create(new PictureLoadTask(this));
    }

    /**
     * The grid's adapter; VideoFragment shows videos.
     */
    protected SelPictureAdapter newAdapter() {
        return new SelPictureAdapter();
    }

    /**
     * Type code of the selected entries: 1 image (2 video in VideoFragment).
     */
    protected int fileType() {
        return 1;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = TransferSelection.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is created through the hook, so whatever a subclass returns, which must be a
        // SelPictureAdapter or a subtype, is the adapter the click handler reads.
        pictureAdapter = newAdapter();
        mDataBinding.recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        pictureAdapter.getItem(position).setChecked(!pictureAdapter.getItem(position).isChecked());
        pictureAdapter.notifyDataSetChanged();
        boolean found = false;
        int index = -1;
        // The uri is compared with each stored path. A match in the third entry leads to removing
        // index 2; with no match, the index is ignored.
        for (SelectFileBean fileBean : mInstance.selectList) {
            index++;
            if (pictureAdapter.getItem(position).getUri().equals(fileBean.getPath())) {//选中
                found = true;
                break;
            }
        }

        if (found) {
            mInstance.selectList.remove(index);
        } else {
            SelectFileBean fileBean = new SelectFileBean();
            // Only the type differs between subclasses; name, uri and size are always read from
            // the tapped item.
            fileBean.setType(fileType());
            fileBean.setName(pictureAdapter.getItem(position).getMediaName());
            fileBean.setPath(pictureAdapter.getItem(position).getUri());
            fileBean.setSize(pictureAdapter.getItem(position).getSize());
            mInstance.selectList.add(fileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }
}
