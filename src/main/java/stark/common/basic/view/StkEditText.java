/*
 * AppCompatEditText subclass with no behaviour of its own; its three constructors only forward to
 * the matching superclass ones, for creation from code, from layout XML and with a default style
 * attribute.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The framework's AppCompatEditText as the layouts name it. */
public class StkEditText extends androidx.appcompat.widget.AppCompatEditText {

    public StkEditText(@NonNull Context context) {
        super(context);
    }

    public StkEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
