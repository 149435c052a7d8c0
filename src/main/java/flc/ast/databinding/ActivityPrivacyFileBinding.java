/*
 * Abstract base for a layout holding a back ImageView and a RecyclerView named rvPrivacyFolder,
 * both assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrivacyFileBinding extends ViewDataBinding {

    public final ImageView ivPrivacyBack;
    public final RecyclerView rvPrivacyFolder;

    public ActivityPrivacyFileBinding(DataBindingComponent bindingComponent, View root,
                                      ImageView ivPrivacyBack, RecyclerView rvPrivacyFolder) {
        // Passing 0 means no observable fields, so no change listeners are set up.
        super((Object) bindingComponent, root, 0);
        this.ivPrivacyBack = ivPrivacyBack;
        this.rvPrivacyFolder = rvPrivacyFolder;
    }

}
