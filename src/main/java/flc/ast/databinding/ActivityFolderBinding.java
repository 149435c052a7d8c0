/*
 * Keeps the folder layout's nine views in public final fields, each set once from a constructor
 * argument, so an activity can reach them directly without calling findViewById. Because the class
 * is abstract it cannot be built directly; a subclass has to pass the views in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_folder.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityFolderBinding extends ViewDataBinding {

    public final ImageView ivAdd;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final ImageView ivFolderBack;
    public final ImageView ivRemove;
    public final LinearLayout llFolderEdit;
    public final RecyclerView rvFile;
    public final TextView tvEmpty;
    public final TextView tvFolderName;

    public ActivityFolderBinding(DataBindingComponent bindingComponent, View root, ImageView ivAdd,
            ImageView ivDelete, ImageView ivEdit, ImageView ivFolderBack, ImageView ivRemove,
            LinearLayout llFolderEdit, RecyclerView rvFile, TextView tvEmpty, TextView tvFolderName) {
        // A local field count of 0 tells ViewDataBinding that there are no observable variables to
        // watch, so this binding only holds view references.
        super((Object) bindingComponent, root, 0);
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivFolderBack = ivFolderBack;
        this.ivRemove = ivRemove;
        this.llFolderEdit = llFolderEdit;
        this.rvFile = rvFile;
        this.tvEmpty = tvEmpty;
        this.tvFolderName = tvFolderName;
    }
}
