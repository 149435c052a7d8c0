/*
 * Ties the fragment lifecycle to the binding. onAttach keeps the context, onCreateView inflates
 * and stores the binding, and onViewCreated then runs the subclass's view setup and data setup, so
 * both hooks can use mDataBinding and mContext. Clicks pass through onClick and onItemClick into
 * overridable callback methods, which onStatOk also reaches directly. One progress dialog is
 * created when first needed, reused for later messages and dismissed when the view is destroyed.
 */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base fragment of the framework (no view model of its own): inflates the data-binding layout
 * named by {@link #onCreate()}, then calls {@link #initView()} and {@link #initData()}.
 */
public abstract class BaseNoModelFragment<VDB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {

    /**
     * Set in onCreateView and usable from initView onward; onDestroyView does not clear it.
     */
    public VDB mDataBinding;
    /** The hosting activity. */
    protected Context mContext;
    /**
     * Created on the first showDialog with the attached context; back presses can't cancel it.
     */
    private ProgressDialog mProgressDialog;

    /** Called after an event-stat callback (for example an interstitial) for a clicked view. */
    public static void onStatOk(BaseNoModelFragment fragment, View view) {
        fragment.onClickCallback(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data loading can rely on the views being set up.
        initView();
        initData();
    }

    /** @return the layout id of this fragment */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        // Needs the fragment attached, because mContext is null before onAttach.
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        // show is skipped when the dialog is already showing, so repeated calls only change the
        // message.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps an open dialog from staying on screen after the fragment's view is
        // gone.
        dismissDialog();
        super.onDestroyView();
    }
}
