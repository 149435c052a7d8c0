package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of layout/activity_pic_convert_pdf.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class ActivityPicConvertPdfBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final RecyclerView c;
    public final TextView d;
    public final TextView e;

    public ActivityPicConvertPdfBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
            ImageView b, RecyclerView c, TextView d, TextView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
