/*
 * Reads audio rows from the external media store on a background thread, newest modification
 * first. Each row becomes an AudioBean with a content URI, name, size and a time in milliseconds.
 * accept then replaces the audio adapter's list with the result.
 */
package callback;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import flc.ast.fragment.AudioFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/** Lists the device's audio (newest first) from the media store into AudioFragment's list. */
public class AudioLoadTask implements RxUtil.Callback<List<AudioBean>> {
    private final AudioFragment fragment;

    public AudioLoadTask(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        List<AudioBean> list = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The cursor indexes 0 to 3 used below follow this column order, so reordering the
        // projection means changing those indexes too.
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_MODIFIED};
        // Try-with-resources closes the cursor when the loop ends or throws. A null cursor stops
        // the loop at once, and an empty list is emitted.
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(uri, projection, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                AudioBean bean = new AudioBean();
                // Appending the row id to the collection URI gives the item's own content URI, for
                // example the collection URI followed by /42 for id 42.
                bean.setUri(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                bean.setName(cursor.getString(1));
                bean.setSize(cursor.getLong(2));
                // The media store keeps seconds.
                bean.setDateModified(cursor.getLong(3) * 1000L);
                list.add(bean);
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<AudioBean> list) {
        AudioFragment.getSelAudioAdapter(fragment).setList(list);
    }
}
