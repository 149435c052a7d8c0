package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base class with three image views, all fixed at construction.
 */
public abstract class ActivityFileCompressBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView centerImage;

    public ActivityFileCompressBinding(DataBindingComponent bindingComponent, View root, ImageView leftImage,
                                          ImageView rightImage, ImageView centerImage) {
        // Zero local fields, so no observable changes are ever tracked.
        super((Object) bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
    }
}
