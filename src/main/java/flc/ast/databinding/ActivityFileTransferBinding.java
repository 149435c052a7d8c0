/*
 * Abstract view binding holding final references to a StkEvent1Container, a back ImageView, a
 * StkRecycleView and a TextView. The constructor gives ViewDataBinding a local field count of
 * zero, so no observable fields are tracked and the views are only stored.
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
 * Binding base class holding the container, back button, list and start button of its layout.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivFileTransferBack;
    public final StkRecycleView rvTransferTab;
    public final TextView btStart;

    /**
     * Arguments are stored as given; null is accepted and kept, since no check is made.
     */
    public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root,
                                          StkEvent1Container event1Container, ImageView ivFileTransferBack,
                                          StkRecycleView rvTransferTab, TextView btStart) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivFileTransferBack = ivFileTransferBack;
        this.rvTransferTab = rvTransferTab;
        this.btStart = btStart;
    }
}
