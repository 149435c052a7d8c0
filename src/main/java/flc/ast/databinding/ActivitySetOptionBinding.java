/*
 * Abstract base for a layout holding a back ImageView, a RecyclerView named rvOption and a
 * TextView named llRename, each fixed once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySetOptionBinding extends ViewDataBinding {

    public final ImageView ivSetOptionBack;
    public final RecyclerView rvOption;
    public final TextView llRename;

    public ActivitySetOptionBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView ivSetOptionBack, RecyclerView rvOption, TextView llRename) {
        // Zero observable fields are declared, so nothing is observed for changes.
        super((Object) bindingComponent, root, 0);
        this.ivSetOptionBack = ivSetOptionBack;
        this.rvOption = rvOption;
        this.llRename = llRename;
    }

}
