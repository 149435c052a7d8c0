/*
 * Builds a permission request with a fluent Builder. The factory methods fix the permission set,
 * mapped to what the running API level needs, and request() checks it, optionally explains it,
 * launches a one-shot activity-result launcher and reports to the callback. Each launch registers
 * under a fresh key from a shared counter and unregisters itself once its result arrives. The
 * all-files variant goes through the system settings screen on API 30 and up, and through ordinary
 * runtime permissions below that.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions from the top activity. If they are already granted the callback's
 * onGranted() runs at once; otherwise the description (if any) is shown first, then the system
 * request runs and the callback gets the outcome.
 */
public class StkPermissionHelper {

    /** Pseudo-permission for reading the device's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /**
     * Counter that gives each launcher its own registry key, so repeated requests do not collide
     * on one registration.
     */
    private static final AtomicInteger sKey = new AtomicInteger();

    /**
     * Outcome receiver; onDenied does nothing unless it is overridden.
     */
    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    /** "All files access" (API 30+), or read and write of external storage below. */
    public static Builder reqManageExternalStoragePermission() {
        // The empty array is expanded by mapPermissions, which adds the read and write storage
        // permissions for the manageStorage case.
        return new Builder(true, new String[0]);
    }

    /**
     * ACCESS_IMAGE_VIDEO among the arguments is expanded per API level, and other names pass
     * through unchanged. With no arguments isGranted finds nothing missing, so request() reports
     * granted at once.
     */
    public static Builder permission(String... permissions) {
        return new Builder(false, permissions);
    }

    public static class Builder {
        private final boolean manageStorage;
        /**
         * Already mapped to platform permission names at construction.
         */
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        private Builder(boolean manageStorage, String[] permissions) {
            this.manageStorage = manageStorage;
            this.permissions = mapPermissions(manageStorage, permissions);
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The granted check comes first, so no dialog or system screen appears when nothing is
         * missing.
         */
        public void request() {
            if (isGranted()) {
                onGranted();
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            // A launcher needs a ComponentActivity's result registry; without one, including when
            // there is no top activity (null fails instanceof), the request ends as denied.
            if (!(activity instanceof ComponentActivity)) {
                onDenied();
                return;
            }
            ComponentActivity componentActivity = (ComponentActivity) activity;
            if (TextUtils.isEmpty(desc)) {
                ask(componentActivity);
                return;
            }
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick a
            // button: OK goes on to the system request, Cancel reports denied.
            new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(componentActivity))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDenied())
                    .show();
        }

        private void ask(ComponentActivity activity) {
            // Registering with the registry directly, rather than through
            // registerForActivityResult, works after the activity has started; a fresh key per
            // call, e.g. stk_permission_1 then stk_permission_2, keeps registrations apart.
            String key = "stk_permission_" + sKey.incrementAndGet();
            // The result lambda is built before the launcher exists, so the launcher is handed
            // over through this list and read back as holder.get(0) when the result arrives.
            List<ActivityResultLauncher<?>> holder = new ArrayList<>();
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.StartActivityForResult(), result -> {
                            // Unregistering releases this key's registration; the outcome is then
                            // judged by checking the state again, not by the result payload.
                            holder.get(0).unregister();
                            onResult();
                        });
                holder.add(launcher);
                // The package uri opens the settings screen for this app; that screen returns no
                // grant flag, hence the fresh check in onResult.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                launcher.launch(intent);
            } else {
                ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            holder.get(0).unregister();
                            onResult();
                        });
                holder.add(launcher);
                launcher.launch(permissions);
            }
        }

        /**
         * Both launch paths end here; in the multiple-permissions case every mapped permission
         * must be granted, so a partial grant counts as denied.
         */
        private void onResult() {
            if (isGranted()) {
                onGranted();
            } else {
                onDenied();
            }
        }

        private boolean isGranted() {
            Context context = Utils.getApp();
            // On API 30 and up the all-files case is judged only by the app op or the
            // MANAGE_EXTERNAL_STORAGE permission, and the read and write entries are ignored;
            // below API 30 it falls through to the loop over those two.
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The app op behind Environment.isExternalStorageManager(), asked for this package.
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED
                        || checkGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
            // The first missing permission ends the check with false; an empty array yields true.
            for (String permission : permissions) {
                if (!checkGranted(context, permission)) {
                    return false;
                }
            }
            return true;
        }

        private void onGranted() {
            if (callback != null) {
                callback.onGranted();
            }
        }

        private void onDenied() {
            if (callback != null) {
                callback.onDenied();
            }
        }
    }

    /**
     * Checks against the package of the given context.
     */
    private static boolean checkGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the final request list; for example, on API 33 and up permission(ACCESS_IMAGE_VIDEO,
     * CAMERA) becomes READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA, while below it becomes
     * READ_EXTERNAL_STORAGE, CAMERA.
     */
    private static String[] mapPermissions(boolean manageStorage, String[] permissions) {
        List<String> list = new ArrayList<>();
        // Added for every manage-storage request whatever the API level; they are launched only
        // below API 30, where the settings screen is not used.
        if (manageStorage) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(permission);
            }
        }
        // Order follows the input, with the storage pair first; duplicates are not removed.
        return list.toArray(new String[0]);
    }
}
