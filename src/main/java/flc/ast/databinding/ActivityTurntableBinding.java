/*
 * Abstract base for a layout holding three ImageViews (ivTurntableSet, ivTurntableStart,
 * ivTurntableBack) and a StkTurnTableContainer named turntableView. Each is assigned once in the
 * constructor and exposed as a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.turntable.StkTurnTableContainer;

public abstract class ActivityTurntableBinding extends ViewDataBinding {

    public final ImageView ivTurntableSet;
    public final ImageView ivTurntableStart;
    public final ImageView ivTurntableBack;
    /**
     * Held as its concrete container type, so callers reach its own methods without casting.
     */
    public final StkTurnTableContainer turntableView;

    public ActivityTurntableBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView ivTurntableSet, ImageView ivTurntableStart, ImageView ivTurntableBack,
                                    StkTurnTableContainer turntableView) {
        // The 0 declares no observable fields, so this binding registers no change listeners.
        super((Object) bindingComponent, root, 0);
        this.ivTurntableSet = ivTurntableSet;
        this.ivTurntableStart = ivTurntableStart;
        this.ivTurntableBack = ivTurntableBack;
        this.turntableView = turntableView;
    }

}
