/*
 * Gives the transfer tests files on disk, a QR image padded like a camera frame, and two in-memory
 * content providers that play the media store and the contacts store. installMediaStore or
 * installContacts must run before addMedia or addContact, because those insert through the app's
 * content resolver, which reaches the provider registered for that authority. Each provider keeps
 * its rows in a list, and reads come back as MatrixCursor rows built for the asked projection.
 */
package flc.ast;

import static flc.ast.FilesTestKit.app;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the send and receive tests: files to send, QR frames, a small media store and a
 * small contacts store (waiting, toasts and list rows are in {@link FilesTestKit}). Not a test itself.
 */
final class TransferTestKit {
    private TransferTestKit() {
    }

    /**
     * Writes into a transfer-test folder under the cache dir, creating it if needed; a file with
     * the same name is overwritten.
     */
    static File writeFile(String name, byte[] content) throws IOException {
        File dir = new File(app().getCacheDir(), "transfer-test");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /** The QR code on a white margin, as a camera frame would show it. */
    static Bitmap framed(Bitmap qr) {
        int w = qr.getWidth();
        int h = qr.getHeight();
        // The frame is twice as wide and tall as the code and starts all white; e.g. a 100×100
        // code gives a 200×200 frame.
        int[] pixels = new int[w * 2 * h * 2];
        java.util.Arrays.fill(pixels, Color.WHITE);
        int[] code = new int[w * h];
        qr.getPixels(code, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            // Each code row lands h/2 rows down and w/2 pixels in, centring the code: for 100×100,
            // code row 0 starts at frame index 50 × 200 + 50 = 10050.
            System.arraycopy(code, y * w, pixels, (y + h / 2) * w * 2 + w / 2, w);
        }
        Bitmap frame = Bitmap.createBitmap(w * 2, h * 2, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, w * 2, 0, 0, w * 2, h * 2);
        return frame;
    }

    static void installMediaStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under MediaStore.AUTHORITY makes resolver calls to media uris reach a new,
        // empty MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(info);
    }

    /** Adds a picture, video or audio file to the media store. */
    static void addMedia(File file, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // The target uri follows the MIME prefix: image/ and video/ pick their own tables, and
        // anything else, text included, goes to the audio table.
        Uri uri = mimeType.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : mimeType.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri item = app().getContentResolver().insert(uri, values);
        assertNotNull(item);
        // The item's content, as the media store would open it.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static ContactsProvider installContacts() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // The provider object is returned so tests can inspect it directly through phoneCount and
        // has.
        return Robolectric.buildContentProvider(ContactsProvider.class).create(info).get();
    }

    /** Adds a contact the way the receiver does: a raw contact, its name and its number. */
    static void addContact(String name, String phone) {
        // The raw contact insert stores nothing; it only hands out the id that ties the name row
        // and the phone row together.
        Uri raw = app().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        long id = ContentUris.parseId(raw);
        ContentValues n = new ContentValues();
        n.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        n.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        n.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        app().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, n);
        ContentValues p = new ContentValues();
        p.put(ContactsContract.Data.RAW_CONTACT_ID, id);
        p.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        p.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        app().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, p);
    }

    /** Media of all kinds, newest first; each kind's uri sees its own rows. */
    public static class MediaProvider extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        private static String kind(Uri uri) {
            // Only the uri path picks the kind: /images/ means image/, /video/ means video/, and
            // every other path, a null one included, means audio/.
            String path = uri.getPath() == null ? "" : uri.getPath();
            return path.contains("/images/") ? "image/" : path.contains("/video/") ? "video/" : "audio/";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Walking from the end returns newest first, since later rows get larger dates;
            // selection, its args and sortOrder are not read.
            for (int i = rows.size() - 1; i >= 0; i--) {
                ContentValues row = rows.get(i);
                if (row.getAsString(MediaStore.MediaColumns.MIME_TYPE).startsWith(kind(uri))) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        // Columns the row lacks come back as null; projection must not be null, as
                        // its length sizes each row.
                        values[c] = row.get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // The id comes from the one shared list, so ids are unique across all three kinds, not
            // per table.
            long id = rows.size() + 1;
            row.put(MediaStore.MediaColumns._ID, id);
            // Dates are 1000 + id, e.g. the third row gets 1003, so they rise with insert order;
            // DURATION is 0 even for images and audio.
            row.put(MediaStore.MediaColumns.DATE_ADDED, 1000 + id);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1000 + id);
            row.put(MediaStore.Video.Media.DURATION, 0L);
            rows.add(row);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public String getType(Uri uri) {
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

    /** Raw contacts and their data rows; the phones uri lists each number with its name, by name. */
    public static class ContactsProvider extends ContentProvider {
        /**
         * Name and phone data rows as inserted; raw contacts themselves are not stored, only
         * counted in rawIds.
         */
        private final List<ContentValues> data = new ArrayList<>();
        private long rawIds;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Each stored number with its contact's name, sorted by name. */
        private List<String[]> phones() {
            List<String[]> phones = new ArrayList<>();
            for (ContentValues p : data) {
                // Only phone rows produce entries; each takes its name from a name row with the
                // same RAW_CONTACT_ID.
                if (!ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(p.getAsString(ContactsContract.Data.MIMETYPE))) {
                    continue;
                }
                String name = null;
                for (ContentValues n : data) {
                    if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(n.getAsString(ContactsContract.Data.MIMETYPE))
                            && n.getAsLong(ContactsContract.Data.RAW_CONTACT_ID).equals(p.getAsLong(ContactsContract.Data.RAW_CONTACT_ID))) {
                        // There is no break: if several name rows share the id, the last one wins;
                        // with none, the name stays null.
                        name = n.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
                    }
                }
                phones.add(new String[]{name, p.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)});
            }
            // String.valueOf lets a null name sort as the text null instead of throwing.
            phones.sort((a, b) -> String.valueOf(a[0]).compareTo(String.valueOf(b[0])));
            return phones;
        }

        /** The number of phone rows, i.e. of contacts with a number. */
        int phoneCount() {
            return phones().size();
        }

        /** Whether a contact with this name and number is stored. */
        boolean has(String name, String phone) {
            for (String[] p : phones()) {
                // name.equals is called on the argument, so name must not be null; a contact with
                // no name row never matches.
                if (name.equals(p[0]) && phone.equals(p[1])) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every query, whatever its uri or selection, returns all phones; only the
            // DISPLAY_NAME and NUMBER columns are filled, and others are null.
            for (String[] p : phones()) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME.equals(projection[c]) ? p[0]
                            : ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[c]) ? p[1] : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Raw contact inserts get the next rawIds value, starting at 1; all other inserts
            // store a copy and return the list size, e.g. the first addContact's name and phone
            // rows get ids 1 and 2.
            if (uri.getPath() != null && uri.getPath().startsWith("/raw_contacts")) {
                return ContentUris.withAppendedId(uri, ++rawIds);
            }
            data.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, data.size());
        }

        @Override
        public String getType(Uri uri) {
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
