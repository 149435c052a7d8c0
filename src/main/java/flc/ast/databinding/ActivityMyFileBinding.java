package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base class with a back image, a list, a title and an empty-state text view.
 */
public abstract class ActivityMyFileBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RecyclerView recycleView;
    public final TextView titleText;
    public final TextView emptyText;
    public final ImageView a;
    public final RecyclerView b;
    public final TextView c;

    public ActivityMyFileBinding(DataBindingComponent bindingComponent, View root, ImageView backImage, 
                                    RecyclerView recycleView, TextView titleText, TextView emptyText) {
        // Zero local fields, so the binding reacts to no observable changes.
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.recycleView = recycleView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.a = backImage; this.b = recycleView; this.c = titleText;
    }
}
