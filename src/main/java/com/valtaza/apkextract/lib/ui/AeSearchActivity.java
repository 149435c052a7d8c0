/*
 * Searches the installed non-system apps by app name. initData reads every package once, stores
 * each lowercased app name in mAppNames and lists them all. Each text change stores the trimmed
 * keyword and restarts a delayed task on the list view. When the text has been still for
 * SEARCH_DELAY, runTask filters mAppNames by substring and replaces the list.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.model.AeUtil;

import app.ui.callbacks.ApkItemProvider;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.RunnableTask;
import app.ui.callbacks.SearchQueryListener;

import flc.ast.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Search of the installed non-system apps by name; the list is filtered a moment after the text
 * stops changing.
 */
public class AeSearchActivity extends BaseNoModelActivity<ActivityAeSearchBinding> {

    /**
     * In milliseconds, because View.postDelayed takes milliseconds.
     */
    private static final long SEARCH_DELAY = 300;

    private final StkProviderMultiAdapter<String> mAdapter = new StkProviderMultiAdapter<String>() {
        {
            addItemProvider(new ApkItemProvider(0));
        }
    };
    /**
     * One instance is reused, so removeCallbacks in search can cancel the run that is still
     * waiting.
     */
    private final RunnableTask mSearchTask = new RunnableTask(this, 0);
    // Package name -> lowercased app name, in the listed order; read once in initData.
    private final Map<String, String> mAppNames = new LinkedHashMap<>();
    private String mKeyword = "";

    @Override
    public int onCreate() {
        return R.layout.activity_ae_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivAeSearchBack.setOnClickListener(new ClickHandler(this, 1));
        mDataBinding.rvAeSearch.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvAeSearch.setAdapter(mAdapter);
        mDataBinding.svAe.setIconifiedByDefault(false);
        mDataBinding.svAe.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void initData() {
        List<String> packageNames = AeUtil.getNoSystemInstalledPackageNames();
        for (String packageName : packageNames) {
            // Names are lowercased once here, so a filter pass only lowercases the keyword.
            // Locale.ROOT on both sides keeps matching the same on any device language.
            mAppNames.put(packageName, AppUtils.getAppName(packageName).toLowerCase(Locale.ROOT));
        }
        mAdapter.setList(packageNames);
    }

    /** Called on every text change: filters once the text has rested for a moment. */
    public void search(String keyword) {
        // A null keyword becomes empty, and spaces at either end are dropped before matching.
        mKeyword = keyword == null ? "" : keyword.trim();
        View view = mDataBinding.rvAeSearch;
        // Cancelling before posting keeps only one pending filter. Typing "ma" within 300 ms
        // cancels the run queued for "m", so only "ma" is searched, 300 ms after the last key.
        view.removeCallbacks(mSearchTask);
        view.postDelayed(mSearchTask, SEARCH_DELAY);
    }

    /** Filters the apps by name with the current keyword (case-insensitive). */
    public static void runTask(AeSearchActivity activity) {
        // A cleared search matches every app, because any string contains the empty string, so the
        // full list comes back. Results keep the insertion order of the LinkedHashMap.
        String keyword = activity.mKeyword.toLowerCase(Locale.ROOT);
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, String> app : activity.mAppNames.entrySet()) {
            if (app.getValue().contains(keyword)) {
                result.add(app.getKey());
            }
        }
        activity.mAdapter.setList(result);
    }

    /** Back button. */
    public static void onViewClick(AeSearchActivity activity, View view) {
        activity.onBackPressed();
    }
}
