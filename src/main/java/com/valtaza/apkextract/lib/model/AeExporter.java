/*
 * Keeps one shared exporter that copies an installed app's base APK into a folder under the
 * external-first files path. Each copy is recorded as an AeExportInfo in a JSON list in a
 * SharedPreferences file of its own. export writes the file first and only then updates the list.
 * getExportedList leaves out entries whose files are gone, so a deleted export vanishes from the
 * next read and from storage at the next export.
 */
package com.valtaza.apkextract.lib.model;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Copies an installed app's APK into the export folder and keeps the list of exported APKs
 * (newest first).
 */
public class AeExporter {

    private static final String KEY_EXPORTED = "key_ae_exported";
    private static AeExporter sInstance;

    private final SPUtils mSp = SPUtils.getInstance("apkExtract");

    /**
     * Creates the single instance on first use; the lock keeps two threads from building two
     * instances.
     */
    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    /** The folder the APKs are copied to. */
    public String getExportDir() {
        return PathUtils.getFilesPathExternalFirst() + "/apkExport";
    }

    /** Copies the base APK of packageName into the export folder; true when the copy is there. */
    public Boolean export(String packageName) {
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo pi;
        // An unknown or uninstalled package gives false instead of an exception.
        try {
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (pi.applicationInfo == null || pi.applicationInfo.sourceDir == null) {
            return false;
        }
        File src = new File(pi.applicationInfo.sourceDir);
        if (!src.isFile()) {
            return false;
        }
        String appName = AppUtils.getAppName(packageName);
        // The file name is the app name, an underscore and the version name, for example
        // App_2.1.apk, so exporting the same version again targets the same file.
        File dest = new File(getExportDir(), appName + "_" + pi.versionName + ".apk");
        // The replace listener answering true lets an existing file of that name be overwritten. A
        // failed copy returns false and leaves the stored list untouched.
        if (!FileUtils.copy(src, dest, (from, to) -> true)) {
            return false;
        }
        AeExportInfo info = new AeExportInfo();
        info.packageName = packageName;
        info.appName = appName;
        info.versionName = pi.versionName;
        info.filePath = dest.getPath();
        info.fileSize = dest.length();
        info.exportTime = System.currentTimeMillis();
        // Reading, editing and writing the list all happen under the instance lock, which
        // getExportedList also takes, so two exports cannot lose each other's entry.
        synchronized (this) {
            List<AeExportInfo> list = getExportedList();
            Iterator<AeExportInfo> it = list.iterator();
            while (it.hasNext()) {
                // An older record pointing at the same file is removed, so re-exporting moves the
                // entry to the front instead of listing it twice.
                if (dest.getPath().equals(it.next().filePath)) {
                    it.remove();
                }
            }
            list.add(0, info);
            mSp.put(KEY_EXPORTED, GsonUtils.toJson(list));
        }
        return true;
    }

    /** The exported APKs whose files still exist, newest first. */
    public synchronized List<AeExportInfo> getExportedList() {
        // A missing value defaults to "[]", an empty list. A null parse result also ends in an
        // empty list.
        List<AeExportInfo> list = GsonUtils.fromJson(mSp.getString(KEY_EXPORTED, "[]"),
                new TypeToken<List<AeExportInfo>>() {
                }.getType());
        List<AeExportInfo> existing = new ArrayList<>();
        if (list != null) {
            for (AeExportInfo info : list) {
                if (info.filePath != null && new File(info.filePath).isFile()) {
                    existing.add(info);
                }
            }
        }
        return existing;
    }
}
