/*
 * Carries a screen's event container, back image, the list rvPicture, the text view llCp and an
 * empty-state text. The constructor is the only place they are set, and each field keeps whatever
 * view it was given, null included.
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
 * Binding of layout/activity_pic_convert_pdf.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityPicConvertPdfBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivPicConvertPdfBack;
    public final RecyclerView rvPicture;
    public final TextView llCp;
    public final TextView tvPictureEmpty;

    public ActivityPicConvertPdfBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivPicConvertPdfBack, RecyclerView rvPicture,
            TextView llCp, TextView tvPictureEmpty) {
        // Zero local fields means no observable variable is tracked, so the binding never rebinds
        // on its own.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivPicConvertPdfBack = ivPicConvertPdfBack;
        this.rvPicture = rvPicture;
        this.llCp = llCp;
        this.tvPictureEmpty = tvPictureEmpty;
    }
}
