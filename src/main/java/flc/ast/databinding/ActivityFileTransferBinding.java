package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding base class holding the container, back button, list and title of its layout.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {

    public final StkEvent1Container fileContainer;
    public final ImageView backImage;
    public final StkRecycleView recycleView;
    public final TextView titleText;

    public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container fileContainer,
                                          ImageView backImage, StkRecycleView recycleView, TextView titleText) {
        // Zero local fields, so onFieldChange in subclasses never needs to react.
        super((Object) bindingComponent, root, 0);
        this.fileContainer = fileContainer;
        this.backImage = backImage;
        this.recycleView = recycleView;
        this.titleText = titleText;
    }
}
