package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Provider-based adapter: every data row uses the provider of view type
 * {@link #TYPE_DATA}.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_DATA = 1;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        // Every row is one type, so a provider must be registered for TYPE_DATA or nothing shows.
        return TYPE_DATA;
    }

    /** Number of data rows (headers, footers and the empty view not counted). */
    public int getRealDataCount() {
        // Only the data list's size.
        return getData().size();
    }
}
