package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Base activity of the framework (no view model of its own): inflates the data-binding layout
 * named by {@link #onCreate()}, then calls {@link #initView()} and {@link #initData()}. Clicks on
 * views and adapter items that use this activity as their listener arrive in the *Callback hooks.
 */
public abstract class BaseNoModelActivity<VDB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public VDB mDataBinding;
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    /** Called after an event-stat callback (for example an interstitial) for a clicked view. */
    public static void onStatOk(BaseNoModelActivity activity, View view) {
        // Runs the same hook as onClick, for clicks handled after a stat callback.
        activity.onClickCallback(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Reads isStatusBarTextDark(), so subclasses override that rather than this call.
        StatusBarUtils.setSystemStatusTextColor(isStatusBarTextDark(), this);
        // mContext and mDataBinding are both set before initView and initData run.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** @return the layout id of this screen */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public boolean isStatusBarTextDark() {
        return true;
    }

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

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // One dialog per activity; later calls only change its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            // Back does not close it; callers must call dismissDialog or cancelDialog.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        // Showing on a finishing activity can throw a bad-token error, so it is skipped.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void cancelDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Unlike dismiss, cancel also runs a cancel listener if one is set on the dialog.
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before the window goes, so the dialog does not leak it.
        dismissDialog();
        super.onDestroy();
    }
}
