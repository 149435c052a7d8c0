/*
 * Abstract view binding holding a back ImageView, a RecyclerView and two TextViews in final
 * fields. It passes zero as the local field count to ViewDataBinding, so no observable fields are
 * watched and the class only stores views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base class with a back image, a list, an import text and an empty-state text view.
 */
public abstract class ActivityMyFileBinding extends ViewDataBinding {
    public final ImageView ivMyFileBack;
    public final RecyclerView rvFile;
    public final TextView tvImport;
    public final TextView tvEmpty;

    /**
     * Each view is kept exactly as given, null included; the order is back image, list, import
     * text, then empty text.
     */
    public ActivityMyFileBinding(DataBindingComponent bindingComponent, View root, ImageView ivMyFileBack, 
                                    RecyclerView rvFile, TextView tvImport, TextView tvEmpty) {
        super((Object) bindingComponent, root, 0);
        this.ivMyFileBack = ivMyFileBack;
        this.rvFile = rvFile;
        this.tvImport = tvImport;
        this.tvEmpty = tvEmpty;
    }
}
