/*
 * Holds five views of one screen (an event container, a back image, a list, the text view llCp and
 * an empty-state text), stored once by the constructor in public final fields that the screen's
 * code reads directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of layout/activity_pdf_convert_pic.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityPdfConvertPicBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivPdfConvertPicBack;
    public final RecyclerView rvPdf;
    public final TextView llCp;
    public final TextView tvPdfEmpty;

    public ActivityPdfConvertPicBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivPdfConvertPicBack, RecyclerView rvPdf,
            TextView llCp, TextView tvPdfEmpty) {
        // The (Object) cast picks ViewDataBinding's Object-typed constructor, and 0 observable
        // local fields means nothing here schedules a rebind.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivPdfConvertPicBack = ivPdfConvertPicBack;
        this.rvPdf = rvPdf;
        this.llCp = llCp;
        this.tvPdfEmpty = tvPdfEmpty;
    }
}
