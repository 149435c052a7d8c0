/*
 * RecyclerView subclass with no behaviour of its own; its three constructors only forward to the
 * matching superclass ones, for creation from code, from layout XML and with a default style
 * attribute attached.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The framework's RecyclerView as the layouts name it. */
public class StkRecycleView extends androidx.recyclerview.widget.RecyclerView {

    public StkRecycleView(@NonNull Context context) {
        super(context);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
