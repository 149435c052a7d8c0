package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Base binding for the PDF result screen. Each field is fixed once by the constructor.
 */
public abstract class ActivityPdfResultBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final PDFView pdfView;
    public final TextView textView;
    public final ImageView a;
    public final PDFView b;
    public final TextView c;

    public ActivityPdfResultBinding(DataBindingComponent bindingComponent, View root,
                                    ImageView imageView, PDFView pdfView, TextView textView) {
        // The trailing 0 registers no observable fields, which matches onFieldChange always
        // returning false.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.textView = textView;
        this.a = imageView; this.b = pdfView; this.c = textView;
    }

}
