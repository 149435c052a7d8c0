package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the option settings screen. The views are assigned once in the constructor.
 */
public abstract class ActivitySetOptionBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ImageView a;
    public final RecyclerView b;
    public final TextView c;

    public ActivitySetOptionBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView imageView, RecyclerView recyclerView, TextView textView) {
        // The 0 means no observable fields, so no field-change callbacks are set up.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.a = imageView; this.b = recyclerView; this.c = textView;
    }

}
