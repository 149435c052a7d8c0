package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_oridinary.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentOridinaryBinding extends ViewDataBinding {

    public final TextView tvContent;
    public final TextView tvKey15;
    public final TextView tvKey0;
    public final TextView tvKey3;
    public final TextView tvKey16;
    public final TextView tvKey18;
    public final TextView tvKey11;
    public final TextView tvKey7;
    public final TextView tvKey1;
    public final LinearLayout extraKeyView;
    public final TextView tvKey17;
    public final TextView tvKey12;
    public final TextView tvKey13;
    public final TextView tvKey14;
    public final TextView tvKey8;
    public final TextView tvKey9;
    public final TextView tvKey10;
    public final TextView tvKey4;
    public final TextView tvKey5;
    public final TextView tvKey6;
    public final TextView tvResult;
    public final TextView tvKey2;

    public FragmentOridinaryBinding(DataBindingComponent bindingComponent, View root, TextView tvContent,
            TextView tvKey15, TextView tvKey0, TextView tvKey3, TextView tvKey16, TextView tvKey18,
            TextView tvKey11, TextView tvKey7, TextView tvKey1, LinearLayout extraKeyView, TextView tvKey17,
            TextView tvKey12, TextView tvKey13, TextView tvKey14, TextView tvKey8, TextView tvKey9,
            TextView tvKey10, TextView tvKey4, TextView tvKey5, TextView tvKey6, TextView tvResult,
            TextView tvKey2) {
        super((Object) bindingComponent, root, 0);
        this.tvContent = tvContent;
        this.tvKey15 = tvKey15;
        this.tvKey0 = tvKey0;
        this.tvKey3 = tvKey3;
        this.tvKey16 = tvKey16;
        this.tvKey18 = tvKey18;
        this.tvKey11 = tvKey11;
        this.tvKey7 = tvKey7;
        this.tvKey1 = tvKey1;
        this.extraKeyView = extraKeyView;
        this.tvKey17 = tvKey17;
        this.tvKey12 = tvKey12;
        this.tvKey13 = tvKey13;
        this.tvKey14 = tvKey14;
        this.tvKey8 = tvKey8;
        this.tvKey9 = tvKey9;
        this.tvKey10 = tvKey10;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvResult = tvResult;
        this.tvKey2 = tvKey2;
    }
}
