/*
 * Fills the parent's three view fields from the inflated layout, using a three-entry id table and
 * a four-slot array whose slot 0 is the root LinearLayout. Construction tags the root with this
 * binding and marks it dirty. Rebinding only clears the flag because there are no expressions or
 * variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.github.barteksc.pdfviewer.PDFView;

public class ActivityPdfResultBindingImpl extends ActivityPdfResultBinding {

    /**
     * ivPdfResultBack, llRename and pdfView take slots 1, 2 and 3; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivPdfResultBack, 1);
        sViewsWithIds.put(R.id.llRename, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
    }

    public long mDirtyFlags;

    public ActivityPdfResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 leaves room for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPdfResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pdfView is passed second but read from slot 3, while llRename is passed last from slot
        // 2, matching the parent's parameter order.
        this(bindingComponent, root, (ImageView) bindings[1], (PDFView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // With the old root tag cleared just above, the root now carries this binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPdfResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPdfResultBack,
                                        PDFView pdfView, TextView llRename) {
        super(bindingComponent, root, ivPdfResultBack, pdfView, llRename);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored; the result is always true.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Sets up a deferred executeBindings, which will just reset mDirtyFlags to zero.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is touched; only the pending state is reset under the same lock used by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
