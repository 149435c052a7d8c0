/*
 * Drives the picture picker against the FakeMedia provider, which setUp registers under the media
 * store authority. setUp writes three small files to the app's external files folder, and
 * FakeMedia answers image and video queries with rows pointing at them. The test waits for the
 * picker to load all three items, then clicks rows on the photo, video and all pages. It checks
 * that check numbers are shared across pages and renumber when an earlier pick is removed. It also
 * checks that the play mark starts a view intent, and that confirm finishes with the picked paths
 * in pick order.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.idle;
import static flc.ast.FilesTestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.BaseSelectFragment;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.dev.AppStart;

/**
 * Picture picker: the pages list the media store's pictures and videos; checks are numbered in
 * the order made, on every page; a video's play mark opens it; confirm returns the paths in order.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectTest {

    /**
     * Static because FakeMedia is a static nested class built by Robolectric, so it can reach
     * these files only through static fields; setUp rewrites them before each test.
     */
    private static File sunset;
    private static File beach;
    private static File clip;

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        app = RuntimeEnvironment.getApplication();
        // Grants both the per-type media permissions and the older storage permission, so the
        // picker may query media whichever one it checks at the emulated SDK level.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir(null);
        // Each file holds its own name as bytes (see write), so it has a non-zero length for
        // FakeMedia to report in the SIZE column.
        sunset = write(new File(dir, "sunset.jpg"));
        beach = write(new File(dir, "beach.jpg"));
        clip = write(new File(dir, "clip.mp4"));
        // Registering FakeMedia under MediaStore.AUTHORITY makes it answer every media store query
        // the picker makes in this test.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(FakeMedia.class).create(info);
    }

    @Test
    public void pickInOrderPreviewAndConfirm() throws Exception {
        PictureSelectActivity screen = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Polls because the lists fill after the activity is set up; three is FakeMedia's two
        // image rows plus its one video row.
        waitUntil("media loaded", () -> screen.mAllList.size() == 3);
        assertEquals(2, screen.mPhotoList.size());
        assertEquals(1, screen.mVideoList.size());
        // All: newest first (the video, then beach, then sunset).
        assertEquals(clip.getPath(), screen.mAllList.get(0).getPath());
        // DATE_ADDED values are clip 3000, beach 2000 and sunset 1000, so sunset, the oldest,
        // lands last at index 2.
        assertEquals(sunset.getPath(), screen.mAllList.get(2).getPath());

        // All three pages are fragments of the same activity, and their rows are looked up per
        // page through row().
        SelectPhotoFragment photos = fragment(screen, SelectPhotoFragment.class);
        SelectVideoFragment videos = fragment(screen, SelectVideoFragment.class);
        SelectAllFragment all = fragment(screen, SelectAllFragment.class);

        // Check the video first, then sunset (on the Photos page: beach, sunset).
        row(screen, videos, 0).performClick();
        idle();
        // Row 1 of the Photos page is sunset, because beach (2000) sorts before sunset (1000).
        row(screen, photos, 1).performClick();
        idle();
        // The confirm label is formatted with the number of checks made so far, here 2.
        assertEquals(app.getString(R.string.ps_confirm, 2), screen.mDataBinding.tvPsConfirm.getText().toString());
        // The All page lists clip, beach, sunset, so clip shows 1, unpicked beach shows an empty
        // badge, and sunset shows 2, although they were checked on other pages.
        assertEquals("1", index(row(screen, all, 0)));
        assertEquals("", index(row(screen, all, 1)));
        assertEquals("2", index(row(screen, all, 2)));

        // Uncheck the video on the All page: sunset becomes number 1.
        row(screen, all, 0).performClick();
        idle();
        // With clip removed, sunset shifts from 2 to 1 on its own page, and the video page's row
        // loses its badge.
        assertEquals("1", index(row(screen, photos, 1)));
        assertEquals("", index(row(screen, videos, 0)));
        row(screen, videos, 0).performClick();
        idle();
        // Re-checking clip puts it after sunset, so the order is now sunset then clip; this is the
        // order confirm returns.
        assertEquals("2", index(row(screen, all, 0)));

        // The play mark opens the video.
        row(screen, videos, 0).findViewById(R.id.ivPsPlay).performClick();
        // Takes the intent that the play mark's click started on this activity.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals(screen.mVideoList.get(0).getUri(), view.getData().toString());

        screen.mDataBinding.tvPsConfirm.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen paths come back as a string array list extra under the activity's own key.
        ArrayList<String> paths = shadowOf(screen).getResultIntent()
                .getStringArrayListExtra(PictureSelectActivity.EXTRA_SELECT_PATHS);
        // The order is the pick order (sunset, then clip), not the list order in which clip comes
        // first.
        assertEquals(Arrays.asList(sunset.getPath(), clip.getPath()), paths);
    }

    /**
     * Creates the parent folders if absent, then writes the file's name as UTF-8 so the file has
     * known, non-empty contents.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), file.getName().getBytes("UTF-8"));
        return file;
    }

    /**
     * Reads a row's number badge; an empty string means the row is not checked.
     */
    private static String index(View row) {
        return ((TextView) row.findViewById(R.id.tvPsIndex)).getText().toString();
    }

    private static View row(Activity activity, BaseSelectFragment page, int position) {
        // Looks up rvPs inside the page's own view, so the position counts within that page's list
        // and not another page's.
        return FilesTestKit.row(activity, page.getView().findViewById(R.id.rvPs), position);
    }

    /** The media store's picture and video tables (newest first, as asked). */
    public static class FakeMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider started without error.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection, so its columns match whatever the picker
            // asks for, and add fills each of them.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the path decides the table, and selection and sortOrder are ignored. Rows
            // therefore come back in this fixed newest-first order, and any other URI gets an
            // empty cursor.
            if (uri.getPath().contains("/images/")) {
                add(cursor, projection, 12, beach, 2000, 0);
                add(cursor, projection, 11, sunset, 1000, 0);
            } else if (uri.getPath().contains("/video/")) {
                // Duration 65_000 ms is one minute five seconds; ids 11, 12 and 21 keep the rows
                // distinct across both tables.
                add(cursor, projection, 21, clip, 3000, 65_000);
            }
            return cursor;
        }

        private static void add(MatrixCursor cursor, String[] projection, long id, File file, long date, long duration) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            // RowBuilder.add fills columns left to right, so exactly one value is added per
            // projected column, with null for any column not handled here.
            for (String column : projection) {
                switch (column) {
                    case MediaStore.MediaColumns._ID:
                        row.add(id);
                        break;
                    case MediaStore.MediaColumns.DATA:
                        row.add(file.getPath());
                        break;
                    case MediaStore.MediaColumns.DISPLAY_NAME:
                        row.add(file.getName());
                        break;
                    case MediaStore.MediaColumns.SIZE:
                        row.add(file.length());
                        break;
                    case MediaStore.MediaColumns.DATE_ADDED:
                        row.add(date);
                        break;
                    case MediaStore.Video.Media.DURATION:
                        row.add(duration);
                        break;
                    default:
                        row.add(null);
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes are not served: there is no type, no insert and zero rows
            // changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
