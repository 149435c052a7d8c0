package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import app.ui.listener.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Rows of the about page (layout item_etc_about_item, bound by MultiTypeItemProvider type 1). */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        // This is the only provider added, so every row is built by it.
        addItemProvider(new MultiTypeItemProvider(this, 1));
    }
}
