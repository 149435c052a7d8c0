package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.turntable.StkTurnTableContainer;

/**
 * Base binding for the turntable screen. It holds three image views and the turntable container,
 * all fixed at construction.
 */
public abstract class ActivityTurntableBinding extends ViewDataBinding {

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final StkTurnTableContainer turntableContainer;
    public final StkTurnTableContainer turntableView;

    public ActivityTurntableBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
                                    StkTurnTableContainer turntableContainer) {
        // Passes 0 so that no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.turntableContainer = turntableContainer;
        this.turntableView = turntableContainer;
    }

}
