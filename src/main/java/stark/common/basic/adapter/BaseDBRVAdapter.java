package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Single-layout adapter whose rows are data-binding layouts. When a binding variable id is given,
 * each row's item is set to that variable.
 */
public abstract class BaseDBRVAdapter<T, VDB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<VDB>> {

    private final int variableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<VDB> holder, T item) {
        VDB binding = holder.getDataBinding();
        // variableId 0 is BR._all, so it means no variable. Rows without a binding are skipped.
        if (binding != null && variableId != 0) {
            binding.setVariable(variableId, item);
            // Binds now, so the row shows the item when first drawn, not a frame later.
            binding.executePendingBindings();
        }
    }
}
