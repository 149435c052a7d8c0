package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_file_scan_qr.xml; no view of it is bound.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {

    /**
     * The local field count is passed through as the caller gives it.
     */
    public ActivityFileScanQrBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
