package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base class with left and right images and a state text view.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView stateText;
    public final ImageView a, b;
    public final TextView c;

    public ActivityFlashlightBinding(DataBindingComponent bindingComponent, View root, ImageView leftImage,
                                        ImageView rightImage, TextView stateText) {
        // Zero local fields, so no observable objects are watched.
        super((Object) bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.stateText = stateText;
        this.a = leftImage; this.b = rightImage; this.c = stateText;
    }
}
