/*
 * Robolectric test of the APK extractor. setUp writes three small zip files and registers them
 * with the shadow package manager as installed packages, one of them flagged as a system app. The
 * test then drives the app list, the export action, the exported page, the installer hand-off and
 * the search screen in that order. The order matters because the exported page depends on the
 * earlier export. waitUntil polls for results that do not appear at once.
 */
package flc.ast;

import static flc.ast.FilesTestKit.idle;
import static flc.ast.FilesTestKit.idleFor;
import static flc.ast.FilesTestKit.lastToast;
import static flc.ast.FilesTestKit.layout;
import static flc.ast.FilesTestKit.row;
import static flc.ast.FilesTestKit.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import flc.ast.dev.AppStart;

/**
 * The extractor lists the installed non-system apps, exports one app's APK file into the
 * export folder, lists it on the exported page (a tap hands it to the installer) and finds apps by
 * name.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkExtractTest {

    /**
     * Gives the test its cache directory, package manager, strings, toasts and started activities.
     */
    private Application app;
    /**
     * Kept so the exported copy's bytes and size can be compared with this source file.
     */
    private File alphaApk;

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        app = RuntimeEnvironment.getApplication();
        // Each package's source path points at a real file, because the export copies bytes from
        // that path.
        alphaApk = writeApk(new File(app.getCacheDir(), "alpha-base.apk"));
        install("com.example.alpha", "Alpha Notes", "1.2", alphaApk, 0);
        install("com.example.beta", "Beta Maps", "3.0",
                writeApk(new File(app.getCacheDir(), "beta-base.apk")), 0);
        // FLAG_SYSTEM marks this package as a system app, which the list must leave out.
        install("com.example.sys", "System Clock", "1.0",
                writeApk(new File(app.getCacheDir(), "sys-base.apk")), ApplicationInfo.FLAG_SYSTEM);
    }

    @Test
    public void listExportAndSearch() throws Exception {
        AeDefApkInfoActivity screen = Robolectric.buildActivity(AeDefApkInfoActivity.class).setup().get();
        AeAppListFragment appList = (AeAppListFragment) screen.mFragmentList.get(0);
        layout(screen);
        RecyclerView apps = appList.mDataBinding.rvAeAppList;
        // The adapter is filled after loading, so the test polls until at least one row exists.
        waitUntil("apps listed", () -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0);
        // The list data are package-name strings, so contains and indexOf work on them directly.
        List<?> names = ((BaseQuickAdapter<?, ?>) apps.getAdapter()).getData();
        assertTrue(names.contains("com.example.alpha"));
        assertTrue(names.contains("com.example.beta"));
        assertFalse("system apps are left out", names.contains("com.example.sys"));

        // Tap Alpha Notes, then "Export APK".
        int alpha = names.indexOf("com.example.alpha");
        // The position is looked up in the data rather than assumed, because this test does not
        // fix the listing order.
        View row = row(screen, apps, alpha);
        assertEquals("Alpha Notes", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        row.performClick();
        idle();
        Dialog actions = ShadowDialog.getLatestDialog();
        // The export button lives in the action dialog, not in the activity, so it is found
        // through the dialog.
        actions.findViewById(R.id.tvAeExport).performClick();
        // The expected name joins the label and the version name, as label_version.apk, inside the
        // exporter's export directory.
        File exported = new File(AeExporter.getInstance().getExportDir(), "Alpha Notes_1.2.apk");
        // Success is detected through the toast text. The file is compared only after that point,
        // once the copy has finished.
        waitUntil("export", () -> app.getString(R.string.ae_export_success).equals(lastToast()));
        assertFalse(actions.isShowing());
        assertArrayEquals(Files.readAllBytes(alphaApk.toPath()), Files.readAllBytes(exported.toPath()));

        // The exported page lists it; a tap hands the copy to the installer.
        screen.mDataBinding.vpAe.setCurrentItem(1);
        // Lets the exported page load after the ViewPager switches to position 1.
        idle();
        AeExportedFragment exportedPage = (AeExportedFragment) screen.mFragmentList.get(1);
        RecyclerView exportedList = exportedPage.mDataBinding.rvAeExported;
        List<?> infos = ((BaseQuickAdapter<?, ?>) exportedList.getAdapter()).getData();
        // Only Alpha was exported, so there is exactly one entry, with its package name and the
        // source file's length.
        assertEquals(1, infos.size());
        AeExportInfo info = (AeExportInfo) infos.get(0);
        assertEquals("com.example.alpha", info.packageName);
        assertEquals(alphaApk.length(), info.fileSize);
        View exportedRow = row(screen, exportedList, 0);
        assertEquals("Alpha Notes", ((TextView) exportedRow.findViewById(R.id.text_name)).getText().toString());
        exportedRow.performClick();
        // The intent is taken from those recorded on the application. Its type is the standard APK
        // MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Search: the search button opens the search screen, which filters by app name.
        screen.mDataBinding.ivAeSearch.performClick();
        // Robolectric only records the intent and does not launch it, so the search activity is
        // built by hand from that intent.
        Intent searchIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AeSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        AeSearchActivity search = Robolectric.buildActivity(AeSearchActivity.class, searchIntent).setup().get();
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) search.mDataBinding.rvAeSearch.getAdapter();
        // With submit false, setQuery only changes the text, and idleFor(400) covers any delay
        // before the filter runs. "MAPS" matching "Beta Maps" shows that case is ignored.
        search.mDataBinding.svAe.setQuery("MAPS", false);
        idleFor(400);
        assertEquals(1, results.getData().size());
        assertEquals("com.example.beta", results.getData().get(0));
        // "o" is in "Alpha Notes" but not in "Beta Maps". Beta must still be excluded, even though
        // "com.example.beta" contains an "o", which proves the match is on the label, not the
        // package name.
        search.mDataBinding.svAe.setQuery("o", false);
        idleFor(400);
        assertTrue(results.getData().contains("com.example.alpha"));
        assertFalse(results.getData().contains("com.example.beta"));
        search.mDataBinding.ivAeSearchBack.performClick();
        assertTrue(search.isFinishing());

        screen.mDataBinding.ivAeBack.performClick();
        assertTrue(screen.isFinishing());
    }

    /** A small but real APK (zip) archive. */
    private static File writeApk(File file) throws Exception {
        // Two entries make each file a real zip archive whose bytes the exported copy can be
        // compared with.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            // The manifest embeds the file name, so every archive's bytes differ from the others.
            zip.write(("<manifest package=\"" + file.getName() + "\"/>").getBytes("UTF-8"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
            zip.closeEntry();
        }
        return file;
    }

    /**
     * Registers a package with the shadow package manager. nonLocalizedLabel becomes the shown
     * name without any string resource, and both source paths point at the given file.
     */
    private void install(String packageName, String label, String version, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // Flags of 0 leave it a user app, while FLAG_SYSTEM makes it a system app.
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
