/*
 * Abstract view binding that stores three ImageView references from its layout in final fields. It
 * gives ViewDataBinding a local field count of zero, so no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileCompressBinding extends ViewDataBinding {
    public final ImageView compressLayout;
    public final ImageView ivFileCompressBack;
    public final ImageView decompressLayout;

    public ActivityFileCompressBinding(DataBindingComponent bindingComponent, View root, ImageView compressLayout,
                                          ImageView ivFileCompressBack, ImageView decompressLayout) {
        super((Object) bindingComponent, root, 0);
        this.compressLayout = compressLayout;
        this.ivFileCompressBack = ivFileCompressBack;
        this.decompressLayout = decompressLayout;
    }
}
