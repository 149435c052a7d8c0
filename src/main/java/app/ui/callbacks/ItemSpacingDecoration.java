/*
 * Adds a 1 dp gap below each item of a RecyclerView, converted to pixels for the screen density,
 * with zero on the other three sides.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(1.0f));
    }
}
