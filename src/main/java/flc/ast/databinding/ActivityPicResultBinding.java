/*
 * Abstract base for a layout with two ImageViews, ivPicResult and ivPicResultBack, and a TextView
 * named llRename. All three are assigned once in the constructor and exposed as public final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicResultBinding extends ViewDataBinding {

    public final ImageView ivPicResult;
    public final ImageView ivPicResultBack;
    public final TextView llRename;

    public ActivityPicResultBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView ivPicResult, ImageView ivPicResultBack, TextView llRename) {
        // The 0 means no observable fields are tracked by this binding.
        super((Object) bindingComponent, root, 0);
        this.ivPicResult = ivPicResult;
        this.ivPicResultBack = ivPicResultBack;
        this.llRename = llRename;
    }

}
