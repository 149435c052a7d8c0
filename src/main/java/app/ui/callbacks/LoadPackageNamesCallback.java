/*
 * doBackground emits a single value from AeUtil's package-name query through the emitter. accept
 * takes a List result, closes the activity's dialog, then hands that list to the fragment, so the
 * dialog is dismissed before the fragment sees the names.
 */
package app.ui.callbacks;

import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class LoadPackageNamesCallback implements RxUtil.Callback {
    public final AeDefApkInfoActivity activity;

    public final AeAppListFragment fragment;

    public LoadPackageNamesCallback(AeDefApkInfoActivity activity, AeAppListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // RxUtil.Callback
    public final void accept(Object result) {
        // Unchecked cast: a result that is not a List throws here, before the dialog is dismissed.
        List list = (List) result;
        activity.dismissDialog();
        fragment.setPackageNames(list);
    }

    @Override // RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

}
