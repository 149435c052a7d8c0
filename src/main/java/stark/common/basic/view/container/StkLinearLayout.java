/*
 * LinearLayout subclass with no behaviour of its own; its three constructors only forward to the
 * matching superclass ones, for creation from code, from layout XML and with a default style
 * attribute attached.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The framework's LinearLayout as the layouts name it. */
public class StkLinearLayout extends android.widget.LinearLayout {

    public StkLinearLayout(@NonNull Context context) {
        super(context);
    }

    public StkLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
