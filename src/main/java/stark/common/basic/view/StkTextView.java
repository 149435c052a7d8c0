/*
 * AppCompatTextView subclass with no behaviour of its own; its three constructors only forward to
 * the matching superclass ones, for creation from code, from layout XML and with a default style
 * attribute.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The framework's AppCompatTextView as the layouts name it. */
public class StkTextView extends androidx.appcompat.widget.AppCompatTextView {

    public StkTextView(@NonNull Context context) {
        super(context);
    }

    public StkTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
