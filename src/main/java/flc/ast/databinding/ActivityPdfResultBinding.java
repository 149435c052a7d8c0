/*
 * Abstract base holding three view references for a layout: a back ImageView, a PDFView and a
 * TextView named llRename. Each is fixed once in the constructor as a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfResultBinding extends ViewDataBinding {

    public final ImageView ivPdfResultBack;
    public final PDFView pdfView;
    public final TextView llRename;

    public ActivityPdfResultBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView ivPdfResultBack, PDFView pdfView, TextView llRename) {
        // The 0 is the number of observable local fields, so no observer slots are allocated and
        // nothing is watched for changes.
        super((Object) bindingComponent, root, 0);
        this.ivPdfResultBack = ivPdfResultBack;
        this.pdfView = pdfView;
        this.llRename = llRename;
    }

}
