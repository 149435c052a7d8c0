package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;

import app.ast.utils.TransferSelection;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import callback.VideoLoadTask;

/**
 * Video grid for transfer, four columns, keyed in the shared selection by uri. It shares the
 * picture tab's layout (a grid and its empty text).
 */
public class VideoFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private SelVideoAdapter videoAdapter;
    private TransferSelection mInstance;

    /**
     * Static accessor so the load task can fill this fragment's adapter.
     */
    public static SelVideoAdapter getVideoAdapter(VideoFragment fragment) {
        return fragment.videoAdapter;
    }

    private void getData() {
        RxUtil.create(new VideoLoadTask(this));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mInstance = TransferSelection.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        videoAdapter.getItem(position).setChecked(!videoAdapter.getItem(position).isChecked());
        videoAdapter.notifyDataSetChanged();
        boolean b = false;
        int p = -1;
        for (SelectFileBean fileBean : mInstance.selectList) {
            p++;
            if (videoAdapter.getItem(position).getUri().equals(fileBean.getPath())) {
                b = true;
                break;
            }
        }

        if (b) {
            mInstance.selectList.remove(p);
        } else {
            SelectFileBean fileBean = new SelectFileBean();
            fileBean.setType(2);
            fileBean.setName(videoAdapter.getItem(position).getMediaName());
            fileBean.setPath(videoAdapter.getItem(position).getUri());
            fileBean.setSize(videoAdapter.getItem(position).getSize());
            mInstance.selectList.add(fileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }
}
