/*
 * Translates typed text from an auto-detected source language into a chosen target language and
 * copies the result. initData takes the first general language as the default target. The picker
 * is a LanguageDialog shown as a bottom XPopup anchored to the selector. setLanguage and
 * onLanguageChanged are how a pick becomes the target and the input is translated again. The copy
 * button puts the trimmed result text on the clipboard.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.valtaza.translator.util.GeneralLanguageUtil;

import app.adcallback.AdEventDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTranslateBinding;
import flc.ast.dialog.LanguageDialog;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.other.LanCode;

public class TranslateActivity extends BaseAc<ActivityTranslateBinding> {
    private static final int GEN_LAN_CODE_COUNT = 3;
    /**
     * Null until initData finds a language list; translate does nothing while it is null.
     */
    private LanCode mCurSelLanCode;
    /**
     * Created once and reused on every opening, while the popup wrapper around it is rebuilt each
     * time.
     */
    private LanguageDialog languageDialog;
    private BasePopupView languagePopup;

    @Override
    public int onCreate() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivTranslateBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvLanguageSel.setOnClickListener(this);
        mDataBinding.ivTranslate.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ArrayList<LanCode> genLanCodes = GeneralLanguageUtil.getGeneralLanguageList();
        // A null or empty list leaves no target, which keeps translation disabled.
        if (genLanCodes != null && genLanCodes.size() > 0) {
            mCurSelLanCode = genLanCodes.get(0);
            mDataBinding.tvLanguage.setText(mCurSelLanCode.getName());
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvLanguageSel) {
            showLanguageDialog();
        } else if (id == R.id.ivCopy) {
            // The trimmed text decides, so a result made only of spaces counts as nothing to copy.
            if (TextUtils.isEmpty(mDataBinding.tvTranslateResult.getText().toString().trim())) {
                ToastUtils.showShort(R.string.string_no_copy_content);
            } else {
                String input = mDataBinding.tvTranslateResult.getText().toString().trim();
                ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip's label is the app's package name and its content is the trimmed
                // result.
                cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), input));
                ToastUtils.showShort(getString(R.string.string_copy));
            }
        } else if (id == R.id.ivTranslate) {
            translate();
        }
    }

    private void translate() {
        String input = mDataBinding.etTranslateInput.getText().toString();
        // Empty input or a missing target means the tap does nothing, and no progress dialog is
        // shown.
        if (!TextUtils.isEmpty(input) && mCurSelLanCode != null) {
            showDialog(getString(R.string.string_trans_ing));
            // The source is LanCode.AUTO, so the input language is detected rather than chosen;
            // the outcome goes to a new TranslateLanguageListener.
            AdEventDispatcher.getInstance().translate(this, input, LanCode.AUTO, mCurSelLanCode, new TranslateLanguageListener(this));
        }
    }

    // ClickHandler type 26: the back button.
    public static void onViewClick(TranslateActivity activity, View view) {
        activity.onBackPressed();
    }

    // The language picked in LanguageDialog (MultiCallbackHolder) becomes the target.
    public static void setLanguage(TranslateActivity activity, LanCode lanCode) {
        activity.mCurSelLanCode = lanCode;
    }

    // After a new target is picked, the input is translated into it.
    public static void onLanguageChanged(TranslateActivity activity) {
        activity.translate();
    }

    private void showLanguageDialog() {
        if (languageDialog == null) {
            languageDialog = new LanguageDialog(mContext);
        }
        languagePopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.tvLanguageSel)
                .hasShadowBg(false)
                .asCustom(languageDialog);
        // The listener is replaced on every opening, each time bound to this activity.
        languageDialog.setListener(new TranslateLanguageListener(this));
        languagePopup.show();
    }
}
