/*
 * Gives the hardware-info screen typed access to its layout: two event containers, a back button
 * and five text views, each received through the constructor and kept in a public final field. The
 * constructor assigns each argument unchanged, in the same order as the fields. Swapping two
 * arguments of the same type, such as two of the TextViews, would still compile but would bind the
 * wrong view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding of layout/activity_hardware_info.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityHardwareInfoBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivHardwareBack;
    public final TextView tvHwModel;
    public final TextView tvHwCpu;
    public final TextView tvHwRam;
    public final TextView tvHwScreen;
    public final TextView tvHwStorage;

    public ActivityHardwareInfoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivHardwareBack,
            TextView tvHwModel, TextView tvHwCpu, TextView tvHwRam, TextView tvHwScreen,
            TextView tvHwStorage) {
        // Passing 0 as localFieldCount tells ViewDataBinding that there are no observable
        // variables to track.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivHardwareBack = ivHardwareBack;
        this.tvHwModel = tvHwModel;
        this.tvHwCpu = tvHwCpu;
        this.tvHwRam = tvHwRam;
        this.tvHwScreen = tvHwScreen;
        this.tvHwStorage = tvHwStorage;
    }
}
