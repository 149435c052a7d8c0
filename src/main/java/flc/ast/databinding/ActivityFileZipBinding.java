/*
 * Abstract binding whose constructor receives each view of the layout and keeps it in a public
 * final field, so callers reach the views as fields such as rvZip. Because it is abstract, a
 * subclass has to supply the views. It passes 0 as the local field count, so no observable
 * variables are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of layout/activity_file_zip.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityFileZipBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivFileZipBack;
    public final ImageView ivAddZip;
    public final StkRecycleView rvZip;
    public final TextView tvZipEmpty;
    public final TextView tvZipTitle;

    public ActivityFileZipBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivFileZipBack, ImageView ivAddZip,
            StkRecycleView rvZip, TextView tvZipEmpty, TextView tvZipTitle) {
        // The cast to Object selects the ViewDataBinding constructor that takes an Object binding
        // component.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivFileZipBack = ivFileZipBack;
        this.ivAddZip = ivAddZip;
        this.rvZip = rvZip;
        this.tvZipEmpty = tvZipEmpty;
        this.tvZipTitle = tvZipTitle;
    }
}
