package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base dialog of the framework: on first show it inflates the data-binding layout named by
 * {@link #getLayoutId()}, places the window by {@link #getGravity()} and calls
 * {@link #initView(View)}, so fields set between construction and show() are seen there.
 */
public abstract class BaseSmartDialog<VDB extends ViewDataBinding> extends Dialog {

    public VDB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the layout's own background and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width, height of the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        // onCreate runs once per dialog instance, so later show() calls do not call initView
        // again.
        initView(root);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canceledOnTouchOutside() {
        return true;
    }
}
