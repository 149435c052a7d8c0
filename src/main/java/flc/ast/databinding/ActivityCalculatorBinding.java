/*
 * Abstract view binding that keeps three ImageView references from its layout in final fields. It
 * passes a local field count of zero to ViewDataBinding, so no observable fields are tracked; a
 * subclass finds the views and hands them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalculatorBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView ivCalculatorBack;
    public final ImageView centerImage;

    public ActivityCalculatorBinding(DataBindingComponent bindingComponent, View root, ImageView leftImage,
                                        ImageView ivCalculatorBack, ImageView centerImage) {
        super((Object) bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.ivCalculatorBack = ivCalculatorBack;
        this.centerImage = centerImage;
    }
}
