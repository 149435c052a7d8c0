/*
 * Turns an inflated QR dialog root into a binding. mapBindings fills a three-slot array via
 * viewIds, and the private constructor casts the slots into the base fields. Then the root is
 * tagged and a bind pass is scheduled, which only clears dirtyFlags since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogFileSendShowQrBindingImpl extends DialogFileSendShowQrBinding {

    /**
     * Maps a layout id to an array slot; slot 0 holds the root, so the array needs the entry count
     * plus one, 2 + 1 = 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvDeviceName, 1);
        viewIds.put(R.id.ivQrCode, 2);
    }


    public long dirtyFlags;

    public DialogFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DialogFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDeviceName at slot 1 becomes qrText and ivQrCode at slot 2 becomes qrImage; a view
        // type change in the layout makes these casts throw.
        this(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView qrImage, TextView qrText) {
        super(bindingComponent, root, qrImage, qrText);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
