/*
 * Recycler adapter that fills each item_unit_convert row from a UnitItem, copying its name, symbol
 * and value into three text views.
 */
package com.valtaza.calculator.unit.adapter;

import unititem.UnitItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.databinding.ItemUnitConvertBinding;

import flc.ast.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class UnitCovertAdapter extends BaseDBRVAdapter<UnitItem, ItemUnitConvertBinding> {

    public UnitCovertAdapter() {
        super(R.layout.item_unit_convert, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemUnitConvertBinding> holder, UnitItem item) {
        super.convert(holder, item);

        // The base convert runs first, then the row's three text views are filled from the item.
        ItemUnitConvertBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.name);
        dataBinding.tvSymbol.setText(item.symbol);
        dataBinding.tvValue.setText(item.value);
    }
}
