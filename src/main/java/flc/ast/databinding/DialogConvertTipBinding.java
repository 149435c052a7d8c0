package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the convert tip dialog, which has a seek bar and two text views.
 */
public abstract class DialogConvertTipBinding extends ViewDataBinding {

    public final SeekBar seekBar;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public DialogConvertTipBinding(DataBindingComponent bindingComponent, View root,
                                   SeekBar seekBar, TextView firstTextView, TextView secondTextView) {
        // The 0 registers no observable fields.
        super((Object) bindingComponent, root, 0);
        this.seekBar = seekBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
