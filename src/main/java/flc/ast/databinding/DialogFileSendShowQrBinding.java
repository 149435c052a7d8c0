/*
 * Exposes the QR dialog's image view and text view as final fields, filled once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** @noinspection deprecation*/
public abstract class DialogFileSendShowQrBinding extends ViewDataBinding {

    public final ImageView qrImage;

    public final TextView qrText;

    public DialogFileSendShowQrBinding(DataBindingComponent _bindingComponent, View _root, ImageView qrImage, TextView qrText) {
        // The trailing 0 tells the base there are no observable fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.qrImage = qrImage;
        this.qrText = qrText;
    }
}
