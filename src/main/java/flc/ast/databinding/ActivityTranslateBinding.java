package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding of layout/activity_translate.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {

    public final EditText a;
    public final StkEvent1Container b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final StkLinearLayout f;
    public final StkTextView g;
    public final StkTextView tvLanguage;
    public final TextView h;

    public ActivityTranslateBinding(DataBindingComponent bindingComponent, View root, EditText a,
            StkEvent1Container b, ImageView c, ImageView d, ImageView e, StkLinearLayout f, StkTextView g,
            TextView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.tvLanguage = g;
        this.h = h;
    }
}
