/*
 * Abstract base for a dialog layout holding a SeekBar and two TextViews, tvConvertTip and
 * tvConvertPercent. All three are set once in the constructor and exposed as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConvertTipBinding extends ViewDataBinding {

    public final SeekBar seekBar;
    public final TextView tvConvertTip;
    public final TextView tvConvertPercent;

    public DialogConvertTipBinding(DataBindingComponent bindingComponent, View root,
                                   SeekBar seekBar, TextView tvConvertTip, TextView tvConvertPercent) {
        // The 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.seekBar = seekBar;
        this.tvConvertTip = tvConvertTip;
        this.tvConvertPercent = tvConvertPercent;
    }

}
