/*
 * Exposes seven views of the daily-tool layout, two event containers and five image views, as
 * public final fields set once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding of layout/fragment_daily_tool.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentDailyToolBinding extends ViewDataBinding {

    public final StkEvent1Container statView1;
    public final StkEvent5Container statView5;
    public final ImageView calculatorBtn;
    public final ImageView flashlightBtn;
    public final ImageView noiseBtn;
    public final ImageView translateBtn;
    public final ImageView turntableBtn;

    /**
     * The five ImageView parameters share one type, so their order (calculator, flashlight, noise,
     * translate, turntable) is the only thing tying each to its field, and a swap compiles.
     */
    public FragmentDailyToolBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container statView1, StkEvent5Container statView5, ImageView calculatorBtn,
            ImageView flashlightBtn, ImageView noiseBtn, ImageView translateBtn, ImageView turntableBtn) {
        // No observable local fields are declared, hence the 0.
        super((Object) bindingComponent, root, 0);
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.calculatorBtn = calculatorBtn;
        this.flashlightBtn = flashlightBtn;
        this.noiseBtn = noiseBtn;
        this.translateBtn = translateBtn;
        this.turntableBtn = turntableBtn;
    }
}
