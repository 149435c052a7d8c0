package com.valtaza.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/** Package queries of the APK extractor. */
public class AeUtil {

    /** Package names of the installed apps that are not system apps. */
    public static List<String> getNoSystemInstalledPackageNames() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<String> names = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // Entries without applicationInfo are skipped.
            ApplicationInfo ai = info.applicationInfo;
            // Updated system apps keep FLAG_SYSTEM, so they are left out as well.
            if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }
}
