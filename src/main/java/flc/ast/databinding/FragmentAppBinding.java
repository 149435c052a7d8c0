package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of layout/fragment_app.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentAppBinding extends ViewDataBinding {

    public final StkRecycleView recyclerView;
    public final TextView emptyText;

    /**
     * The list comes before its empty text, matching the field order.
     */
    public FragmentAppBinding(DataBindingComponent bindingComponent, View root, StkRecycleView recyclerView,
            TextView emptyText) {
        // The Object cast picks that constructor; 0 observable fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
