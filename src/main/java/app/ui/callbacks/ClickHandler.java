/*
 * Sends one View click to a handler chosen by an integer code fixed at construction, so one
 * listener class can serve many screens. On each click the stored target is cast to the type that
 * code expects and passed, usually with the clicked view, to a static helper on that screen's
 * class. A code that does not match the target's runtime type fails with a ClassCastException only
 * when the click happens, not at construction. Codes 0 to 28 each pick one helper, and every other
 * code falls to the load-more view handler.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModuleLambdas;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureFragment;
import com.king.zxing.CaptureLambdas;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;
import com.valtaza.calculator.ci.CiDetailActivity;
import com.valtaza.calculator.mortgage.CommercialFragment;
import com.valtaza.calculator.mortgage.FundFragment;
import com.valtaza.calculator.mortgage.GroupFragment;
import com.valtaza.calculator.tax.BaseTaxOtherFragment;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.FileCompressActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.FileZipActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.HardwareInfoActivity;
import flc.ast.activity.MyFileActivity;
import flc.ast.activity.NoiseActivity;
import flc.ast.activity.PdfConvertPicActivity;
import flc.ast.activity.PdfResultActivity;
import flc.ast.activity.PicConvertPdfActivity;
import flc.ast.activity.PicResultActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.SetOptionActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TranslateActivity;
import flc.ast.activity.TurntableActivity;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so a given handler always takes the same route.
     */
    public final int type;

    /**
     * The object the chosen helper acts on; its runtime type must match the cast in the case for
     * type.
     */
    public final Object target;

    /**
     * Takes the target first, then the type.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its single call, so exactly one helper runs per click.
        switch (this.type) {
            case 0:
                // Code 0 casts the target to the export info model, not to a fragment, and hands
                // it to the fragment class's static helper.
                AeExportedFragment.onViewClick((AeExportInfo) this.target, view);
                return;
            case 1:
                AeSearchActivity.onViewClick((AeSearchActivity) this.target, view);
                return;
            case 2:
                CiDetailActivity.onViewClick((CiDetailActivity) this.target, view);
                return;
            case 3:
                CommercialFragment.onViewClick((CommercialFragment) this.target, view);
                return;
            case 4:
                FundFragment.onViewClick((FundFragment) this.target, view);
                return;
            case 5:
                GroupFragment.onViewClick((GroupFragment) this.target, view);
                return;
            case 6:
                BaseTaxOtherFragment.onViewClick((BaseTaxOtherFragment) this.target, view);
                return;
            case 7:
                DefAboutActivity.onViewClick((DefAboutActivity) this.target, view);
                return;
            case 8:
                // Codes 8 and 9 use one helper name, overloaded for the activity and fragment
                // forms of the scanner screen.
                CaptureLambdas.clickFlashlight((CaptureActivity) this.target, view);
                return;
            case 9:
                CaptureLambdas.clickFlashlight((CaptureFragment) this.target, view);
                return;
            case 10:
                CalculatorActivity.goBack((CalculatorActivity) this.target, view);
                return;
            case 11:
                FileCompressActivity.goBack((FileCompressActivity) this.target, view);
                return;
            case 12:
                FileTransferActivity.goBack((FileTransferActivity) this.target, view);
                return;
            case 13:
                // Cases 10 to 18 route to each screen's goBack helper rather than an onViewClick
                // helper, passing the clicked view along.
                FileZipActivity.goBack((FileZipActivity) this.target, view);
                return;
            case 14:
                FlashlightActivity.goBack((FlashlightActivity) this.target, view);
                return;
            case 15:
                FolderActivity.goBack((FolderActivity) this.target, view);
                return;
            case 16:
                HardwareInfoActivity.goBack((HardwareInfoActivity) this.target, view);
                return;
            case 17:
                MyFileActivity.goBack((MyFileActivity) this.target, view);
                return;
            case 18:
                NoiseActivity.goBack((NoiseActivity) this.target, view);
                return;
            case 19:
                // Codes 19 to 27 return to onViewClick helpers, one per screen.
                PdfConvertPicActivity.onViewClick((PdfConvertPicActivity) this.target, view);
                return;
            case 20:
                PdfResultActivity.onViewClick((PdfResultActivity) this.target, view);
                return;
            case 21:
                PicConvertPdfActivity.onViewClick((PicConvertPdfActivity) this.target, view);
                return;
            case 22:
                PicResultActivity.onViewClick((PicResultActivity) this.target, view);
                return;
            case 23:
                PrivacyFileActivity.onViewClick((PrivacyFileActivity) this.target, view);
                return;
            case 24:
                SetOptionActivity.onViewClick((SetOptionActivity) this.target, view);
                return;
            case 25:
                SettingActivity.onViewClick((SettingActivity) this.target, view);
                return;
            case 26:
                TranslateActivity.onViewClick((TranslateActivity) this.target, view);
                return;
            case 27:
                TurntableActivity.onViewClick((TurntableActivity) this.target, view);
                return;
            case 28:
                // Code 28 ignores the clicked view and raises a pay event for the target, which
                // must be an Activity, passing a new library object built with the argument 8.
                UserSysEventProxy.getInstance().payEvent((Activity) this.target, new androidx.camera.core.internal.b(8));
                return;
            default:
                // Any code outside 0 to 28, negatives included, lands here, so the target must
                // then be a load-more module or the cast throws.
                BaseLoadMoreModuleLambdas.clickLoadMoreView((BaseLoadMoreModule) this.target, view);
                return;
        }
    }
}
