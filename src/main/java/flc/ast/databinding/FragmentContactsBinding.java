/*
 * Holds the contacts fragment's list view and empty-state text as final fields, set once when the
 * binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** @noinspection deprecation*/
public abstract class FragmentContactsBinding extends ViewDataBinding {

    public final StkRecycleView contactList;

    public final TextView emptyText;

    public FragmentContactsBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView contactList, TextView emptyText) {
        // The 0 registers no observable local fields with the base class.
        super((Object) _bindingComponent, _root, 0);
        this.contactList = contactList;
        this.emptyText = emptyText;
    }
}
