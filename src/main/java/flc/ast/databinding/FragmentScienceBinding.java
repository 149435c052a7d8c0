package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_science.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentScienceBinding extends ViewDataBinding {

    public final TextView tvKey2;
    public final TextView tvKey1;
    public final TextView tvKey4;
    public final TextView tvKey3;
    public final TextView tvKey20;
    public final TextView tvContent;
    public final TextView tvKey36;
    public final TextView tvKey21;
    public final TextView tvKey24;
    public final TextView tvKey37;
    public final TextView tvKey39;
    public final TextView tvKey32;
    public final TextView tvKey28;
    public final TextView tvKey15;
    public final TextView tvKey10;
    public final TextView tvKey5;
    public final TextView tvKey0;
    public final TextView tvKey19;
    public final TextView tvKey22;
    public final LinearLayout extraKeyView;
    public final TextView tvKey6;
    public final TextView tvKey7;
    public final TextView tvKey38;
    public final TextView tvKey33;
    public final TextView tvKey34;
    public final TextView tvKey35;
    public final TextView tvKey29;
    public final TextView tvKey30;
    public final TextView tvKey31;
    public final TextView tvKey25;
    public final TextView tvKey26;
    public final TextView tvKey27;
    public final TextView tvKey18;
    public final TextView tvKey17;
    public final TextView tvKey11;
    public final TextView tvKey12;
    public final TextView tvKey13;
    public final TextView tvResult;
    public final TextView tvKey23;
    public final TextView tvKey14;
    public final TextView tvKey9;
    public final TextView tvKey8;
    public final TextView tvKey16;

    public FragmentScienceBinding(DataBindingComponent bindingComponent, View root, TextView tvKey2,
            TextView tvKey1, TextView tvKey4, TextView tvKey3, TextView tvKey20, TextView tvContent,
            TextView tvKey36, TextView tvKey21, TextView tvKey24, TextView tvKey37, TextView tvKey39,
            TextView tvKey32, TextView tvKey28, TextView tvKey15, TextView tvKey10, TextView tvKey5,
            TextView tvKey0, TextView tvKey19, TextView tvKey22, LinearLayout extraKeyView, TextView tvKey6,
            TextView tvKey7, TextView tvKey38, TextView tvKey33, TextView tvKey34, TextView tvKey35,
            TextView tvKey29, TextView tvKey30, TextView tvKey31, TextView tvKey25, TextView tvKey26,
            TextView tvKey27, TextView tvKey18, TextView tvKey17, TextView tvKey11, TextView tvKey12,
            TextView tvKey13, TextView tvResult, TextView tvKey23, TextView tvKey14, TextView tvKey9,
            TextView tvKey8, TextView tvKey16) {
        super((Object) bindingComponent, root, 0);
        this.tvKey2 = tvKey2;
        this.tvKey1 = tvKey1;
        this.tvKey4 = tvKey4;
        this.tvKey3 = tvKey3;
        this.tvKey20 = tvKey20;
        this.tvContent = tvContent;
        this.tvKey36 = tvKey36;
        this.tvKey21 = tvKey21;
        this.tvKey24 = tvKey24;
        this.tvKey37 = tvKey37;
        this.tvKey39 = tvKey39;
        this.tvKey32 = tvKey32;
        this.tvKey28 = tvKey28;
        this.tvKey15 = tvKey15;
        this.tvKey10 = tvKey10;
        this.tvKey5 = tvKey5;
        this.tvKey0 = tvKey0;
        this.tvKey19 = tvKey19;
        this.tvKey22 = tvKey22;
        this.extraKeyView = extraKeyView;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvKey38 = tvKey38;
        this.tvKey33 = tvKey33;
        this.tvKey34 = tvKey34;
        this.tvKey35 = tvKey35;
        this.tvKey29 = tvKey29;
        this.tvKey30 = tvKey30;
        this.tvKey31 = tvKey31;
        this.tvKey25 = tvKey25;
        this.tvKey26 = tvKey26;
        this.tvKey27 = tvKey27;
        this.tvKey18 = tvKey18;
        this.tvKey17 = tvKey17;
        this.tvKey11 = tvKey11;
        this.tvKey12 = tvKey12;
        this.tvKey13 = tvKey13;
        this.tvResult = tvResult;
        this.tvKey23 = tvKey23;
        this.tvKey14 = tvKey14;
        this.tvKey9 = tvKey9;
        this.tvKey8 = tvKey8;
        this.tvKey16 = tvKey16;
    }
}
