/*
 * List adapter for ContactInfo items whose constructor adds a StkSingleSpanProvider made with 80
 * and then the ApkItemProvider class the other adapters use, here made with 3.
 */
package flc.ast.adapter;

import app.ui.callbacks.ApkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends StkProviderMultiAdapter<ContactInfo> {
    public ContactsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new ApkItemProvider(3));
    }
}
