/*
 * Runs one package's export and reports it. doBackground asks the AeExporter singleton to export
 * packageName and emits the returned value, and accept turns a result into a toast and closes the
 * fragment's dialog.
 */
package app.ui.callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ExportCallback implements RxUtil.Callback {

    public final AeAppListFragment fragment;
    public final String packageName;

    public ExportCallback(AeAppListFragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    public final void accept(Object result) {
        // Only a non-null true counts as success, while null or false shows the failure toast. The
        // dialog closes in both cases.
        if (result != null && (Boolean) result) {
            ToastUtils.showShort(fragment.getString(R.string.ae_export_success));
        } else {
            ToastUtils.showShort(fragment.getString(R.string.ae_export_fail));
        }
        fragment.dismissDialog();
    }

    public final void doBackground(ObservableEmitter emitter) {
        AeExporter instance = AeExporter.getInstance();
        emitter.onNext(instance.export(packageName));
    }
}
