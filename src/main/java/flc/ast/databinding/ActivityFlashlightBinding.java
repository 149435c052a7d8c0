/*
 * Abstract view binding storing two ImageViews and a TextView from its layout in final fields. It
 * passes a local field count of zero to ViewDataBinding, so it tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base class with the back and switch images and a state text view.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {

    public final ImageView ivFlashlightBack;
    public final ImageView ivSwitch;
    public final TextView tvFlashlightState;

    /**
     * Views are stored exactly as passed, null included, in the same order as the parameters.
     */
    public ActivityFlashlightBinding(DataBindingComponent bindingComponent, View root, ImageView ivFlashlightBack,
                                        ImageView ivSwitch, TextView tvFlashlightState) {
        super((Object) bindingComponent, root, 0);
        this.ivFlashlightBack = ivFlashlightBack;
        this.ivSwitch = ivSwitch;
        this.tvFlashlightState = tvFlashlightState;
    }
}
