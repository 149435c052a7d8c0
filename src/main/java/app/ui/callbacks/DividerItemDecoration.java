/*
 * Gives every RecyclerView item a 1 dp bottom gap and no other offset. Nothing is drawn, so the
 * list's background shows through the gap.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.set(0, 0, 0, SizeUtils.dp2px(1.0f));
    }
}
