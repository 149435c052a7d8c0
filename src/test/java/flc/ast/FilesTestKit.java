package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.dialog.ConvertTipDialog;
import flc.ast.fragment.FileManageFragment;

/**
 * Shared steps of the app's tests: the home screen's file tab, following started activities,
 * waiting for background work, reading toasts, rows of lists, and a small media store.
 * Not a test itself.
 */
final class FilesTestKit {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private FilesTestKit() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the home screen and switches to the file-manage tab. */
    static FileManageFragment openFileTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.homeFileTab).performClick();
        // Lets the tab's fragment transaction commit so the lookup below finds the fragment.
        idle();
        return fragment(home, FileManageFragment.class);
    }

    /** The fragment of class cls that the activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) { // exact: VideoFragment is also a PictureFragment
                return cls.cast(f);
            }
        }
        // Fails the test when no fragment of that exact class is attached.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The app must have asked to start cls (other recorded starts, such as pickers, are passed
     * over); it is started and returned.
     */
    static <T extends Activity> T follow(Class<T> cls) {
        return followController(cls).get();
    }

    /** As {@link #follow}, returning the controller to drive the screen's lifecycle later. */
    static <T extends Activity> ActivityController<T> followController(Class<T> cls) {
        // Runs pending main-looper work first, so starts posted from it are recorded.
        idle();
        Intent intent;
        // Each pass takes one recorded start off the queue. Implicit starts with no component, and
        // starts of other classes, are dropped. The test fails when the queue runs out.
        do {
            intent = shadowOf(app()).getNextStartedActivity();
            assertNotNull("no start of " + cls.getSimpleName(), intent);
        } while (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName()));
        // Built with the recorded intent, so the extras the app sent reach the screen.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /** The start for a result with requestCode that the activity asked for. */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, int requestCode) {
        idle();
        ShadowActivity.IntentForResult request;
        // As in followController, requests with other codes are taken off the queue and dropped.
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("no start for result " + requestCode, request);
        } while (request.requestCode != requestCode);
        return request;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // 30 seconds by default.
        waitUntil(what, condition, 30_000);
    }

    static void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        // The timeout is wall-clock time, because background threads run in real time.
        long end = System.currentTimeMillis() + timeoutMs;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The real sleep gives background threads time. The idleFor below advances the
                // looper clock so delayed posts also run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored. Later sleeps then throw at once, so the loop
                // still ends either on the condition or on the timeout.
                Thread.currentThread().interrupt();
            }
            idleFor(20);
        }
    }

    /** Text of the last toast (plain, or the texts of its custom view, as utilcode's toasts carry it), or null. */
    static String lastToast() {
        // Toasts posted to the looper are only shown after it has run.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // An empty plain text means the toast uses a custom view, so its TextViews are read
        // instead.
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return toast.getView() == null ? null : texts(toast.getView());
    }

    /**
     * Joins the texts of every TextView in depth-first order. A view with no TextView gives "".
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Lays the screen out at phone size so list rows exist. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY 720×1280 makes the size fixed, whatever the layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    /** The row view at position of a list on the activity's screen. */
    static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        return itemView(list, position);
    }

    /** The row view at position of a list laid out on its own, tall enough for every row the tests read. */
    static View row(RecyclerView list, int position) {
        idle();
        // 4000 px tall, so rows far below a phone-sized screen are still bound; RecyclerView only
        // creates holders for rows inside its height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return itemView(list, position);
    }

    private static View itemView(RecyclerView list, int position) {
        // Null when the row is not laid out, and the assert then names the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row at position. */
    static void tapRow(Activity activity, RecyclerView list, int position) {
        row(activity, list, position).performClick();
        idle();
    }

    /** Taps the convert button and waits until the tip dialog's conversion has ended. */
    static void convert(View button) {
        button.performClick();
        // The tip dialog must be the latest dialog and must show as soon as the button is tapped.
        ConvertTipDialog tip = (ConvertTipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Advances the clock before waiting, so delayed steps of the conversion start.
        idleFor(600);
        waitUntil("conversion", () -> !tip.isShowing());
    }

    /** Registers a small media store (authority "media") backed by an in-memory database. */
    static void installMediaStore() {
        ProviderInfo info = new ProviderInfo();
        // MediaStore.AUTHORITY is "media", so every MediaStore uri reaches this provider.
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(FakeMediaStore.class).create(info);
    }

    /** Adds a file of the given MIME type to the media store. */
    static void addMedia(File file, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // Images go to the images uri and everything else to the files uri, but both land in the
        // same table.
        Uri uri = mimeType.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        // A null uri from insert fails the test.
        assertNotNull(app().getContentResolver().insert(uri, values));
    }

    /** One table for all media; the images uri sees only the pictures. */
    public static class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;
        /**
         * Each insert takes the next value: the first gets 1001, the second 1002. Dates therefore
         * strictly increase in insert order.
         */
        private long clock = 1000;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, which lives only as long as this provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " _display_name TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER,"
                    + " date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getPath() != null && uri.getPath().contains("/images/")) {
                // The caller's selection is wrapped in brackets, so an OR inside it cannot let
                // non-image rows through.
                selection = selection == null ? "mime_type LIKE 'image/%'" : "(" + selection + ") AND mime_type LIKE 'image/%'";
            }
            return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so the date columns are not added to the caller's ContentValues.
            ContentValues row = new ContentValues(values);
            clock++;
            row.put("date_added", clock);
            row.put("date_modified", clock);
            long id = db.insert("files", null, row);
            // The returned uri is the insert uri with the new row id appended.
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // The uri is ignored, so deletes and updates apply to the whole table.
            return db.delete("files", selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return db.update("files", values, selection, selectionArgs);
        }
    }
}
