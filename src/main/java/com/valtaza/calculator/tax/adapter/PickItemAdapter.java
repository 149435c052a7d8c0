/*
 * Binds each CityWage to a row showing its name and letter, and finds the position where a letter
 * starts. Both the headers and the lookup assume the data is grouped by letter, as the default
 * city list is.
 */
package com.valtaza.calculator.tax.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.databinding.ItemTaxPickItemBinding;
import com.valtaza.calculator.tax.model.CityWage;

import flc.ast.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/** Cities by letter; the first city of each letter shows the letter above it. */
public class PickItemAdapter extends BaseDBRVAdapter<CityWage, ItemTaxPickItemBinding> {

    public PickItemAdapter() {
        super(R.layout.item_tax_pick_item, 0);
    }

    /** The position of the first city whose letter is letter, or -1. */
    public int getLetterPosition(String letter) {
        // Linear scan from the top; the first match is the start of the letter's group when the
        // data is grouped.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).letter.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTaxPickItemBinding> holder, CityWage item) {
        super.convert(holder, item);
        ItemTaxPickItemBinding binding = holder.getDataBinding();
        // An adapter position of -1 (no position) is treated like 0 by the check below, so such a
        // row shows its letter.
        int position = holder.getAdapterPosition();
        binding.tvPickName.setText(item.name);
        binding.tvPickLetter.setText(item.letter);
        // Example with the default list: Shanghai at 4 shows "S", while Shenzhen at 5 has the same
        // letter as the row before it, so its letter is hidden.
        boolean head = position <= 0 || !getData().get(position - 1).letter.equals(item.letter);
        binding.tvPickLetter.setVisibility(head ? View.VISIBLE : View.GONE);
    }
}
