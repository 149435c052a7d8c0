package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;

import listeners.LanguageListener;

import stark.common.other.bean.TranslateRet;

/**
 * TranslateActivity's listener: for LanguageDialog (a picked language, see MultiCallbackHolder)
 * and for the translate request, whose result it shows.
 */
public final class TranslateLanguageListener implements ResultCallback, LanguageListener {
    public final TranslateActivity activity;

    public TranslateLanguageListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The progress dialog is closed on every outcome.
        activity.dismissDialog();
        // Success with null data is handled as a failure and shows msg. Any non-null data is cast
        // to TranslateRet.
        if (success && data != null) {
            activity.mDataBinding.tvTranslateResult.setText(((TranslateRet) data).getResult());
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
