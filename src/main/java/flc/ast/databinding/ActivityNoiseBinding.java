package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding of layout/activity_noise.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class ActivityNoiseBinding extends ViewDataBinding {

    public final ImageView a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final StkTextView f;

    public ActivityNoiseBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b,
            TextView c, TextView d, TextView e, StkTextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
