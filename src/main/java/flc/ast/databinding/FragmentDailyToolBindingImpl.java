/*
 * Binds the daily-tool fragment: viewIds directs mapBindings to place seven tagged views in slots
 * 1 to 7 of an eight-slot array. The private constructor casts and reorders them into the base's
 * parameters. The root is then tagged with this binding and invalidateAll schedules a pass that
 * only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDailyToolBindingImpl extends FragmentDailyToolBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id has its own slot; adding a view needs a new id here, a larger count in
        // mapBindings and a new argument below.
        viewIds.put(R.id.flashlightBtn, 1);
        viewIds.put(R.id.event1Container, 2);
        viewIds.put(R.id.translateBtn, 3);
        viewIds.put(R.id.noiseBtn, 4);
        viewIds.put(R.id.calculatorBtn, 5);
        viewIds.put(R.id.turntableBtn, 6);
        viewIds.put(R.id.event5Container, 7);
    }


    public long dirtyFlags;

    public FragmentDailyToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private FragmentDailyToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter versus slot: fl is slot 2 (event1Container), lv slot 7 (event5Container), ba 5
        // (calculatorBtn), barometer 1 (flashlightBtn), compass 4 (noiseBtn), lamp 3
        // (translateBtn), tc 6 (turntableBtn).
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[7],
                (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentDailyToolBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container fl, StkEvent5Container lv, ImageView ba, ImageView barometer, ImageView compass, ImageView lamp, ImageView tc) {
        super(bindingComponent, root, fl, lv, ba, barometer, compass, lamp, tc);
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
        // Reads dirtyFlags under the same lock its writers use.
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
