package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider registered under its own view type {@link #TYPE_SINGLE_SPAN}, next to an adapter's
 * data provider. {@link StkProviderMultiAdapter} gives every row {@link StkProviderMultiAdapter#TYPE_DATA},
 * so no row ever uses this provider.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    /**
     * Needs a view type of its own, apart from the data provider's, so both can be registered in
     * one adapter.
     */
    public static final int TYPE_SINGLE_SPAN = 2;

    /** heightDp (of a filler row) is not used: no row has this provider's type. */
    public StkSingleSpanProvider(int heightDp) {
    }

    @Override
    public int getItemViewType() {
        return TYPE_SINGLE_SPAN;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
