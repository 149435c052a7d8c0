/*
 * Gives the fragment typed handles on nine views: two event containers, four LinearLayout buttons,
 * a circular progress view and two texts. All are set once in the constructor and never
 * reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding of layout/fragment_file_manage.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentFileManageBinding extends ViewDataBinding {

    public final StkEvent1Container statView1;
    public final StkEvent5Container statView5;
    public final LinearLayout compressBtn;
    public final LinearLayout manageBtn;
    public final LinearLayout pictureBtn;
    public final LinearLayout privacyBtn;
    public final CircularProgressView storageProgress;
    public final TextView storageTotalText;
    public final TextView usedPercentText;

    /**
     * There are nine positional arguments, four of them LinearLayout and two TextView. Passing
     * storageTotalText and usedPercentText in swapped order compiles and puts each text in the
     * other's field.
     */
    public FragmentFileManageBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container statView1, StkEvent5Container statView5, LinearLayout compressBtn,
            LinearLayout manageBtn, LinearLayout pictureBtn, LinearLayout privacyBtn,
            CircularProgressView storageProgress, TextView storageTotalText, TextView usedPercentText) {
        // Zero observable local fields, so the binding tracks no variable and only holds views.
        super((Object) bindingComponent, root, 0);
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.compressBtn = compressBtn;
        this.manageBtn = manageBtn;
        this.pictureBtn = pictureBtn;
        this.privacyBtn = privacyBtn;
        this.storageProgress = storageProgress;
        this.storageTotalText = storageTotalText;
        this.usedPercentText = usedPercentText;
    }
}
