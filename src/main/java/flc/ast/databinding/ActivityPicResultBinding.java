package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the picture result screen. The views are fixed at construction.
 */
public abstract class ActivityPicResultBinding extends ViewDataBinding {

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView textView;
    public final ImageView a, b;
    public final TextView c;

    public ActivityPicResultBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView firstImageView, ImageView secondImageView, TextView textView) {
        // A count of 0 means no observable fields are tracked for this layout.
        super((Object) bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.a = firstImageView; this.b = secondImageView; this.c = textView;
    }

}
