/*
 * List adapter for ApkBean items that registers two item providers at construction, in order: a
 * StkSingleSpanProvider built with 82, then an ApkItemProvider built with 2.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import flc.ast.bean.ApkBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<ApkBean> {
    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new ApkItemProvider(2));
    }
}
