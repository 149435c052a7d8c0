/*
 * Builds an ApkBean on a background thread for each installed package whose application lacks the
 * system flag. In accept it closes the fragment's loading dialog and fills the app adapter.
 * doBackground emits one list, and accept receives that list.
 */
package callback;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import flc.ast.bean.ApkBean;
import flc.ast.fragment.AppFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** Lists the installed apps that are not system apps into AppFragment's list. */
public class ApkLoadTask implements RxUtil.Callback<List<ApkBean>> {
    private final AppFragment fragment;

    public ApkLoadTask(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<ApkBean>> emitter) {
        List<ApkBean> list = new ArrayList<>();
        PackageManager pm = fragment.requireContext().getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Packages without an ApplicationInfo are skipped. The mask test keeps only apps whose
            // flags do not have the system bit set.
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                list.add(new ApkBean(info.packageName));
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<ApkBean> list) {
        fragment.dismissDialog();
        AppFragment.getAppAdapter(fragment).setList(list);
    }
}
