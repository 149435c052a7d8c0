/*
 * Reads phone rows from the contacts provider on a background thread, ordered by display name, and
 * keeps name and number for each row that has a number. accept then replaces ContactsFragment's
 * adapter list with them. A contact with several numbers gives one entry per number row.
 */
package callback;

import android.database.Cursor;
import android.provider.ContactsContract;

import flc.ast.fragment.ContactsFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.RxUtil;

/** Lists the phone's contacts (name and number, by name) into ContactsFragment's list. */
public class ContactsLoadTask implements RxUtil.Callback<List<ContactInfo>> {
    private final ContactsFragment fragment;

    public ContactsLoadTask(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
        List<ContactInfo> list = new ArrayList<>();
        // Index 0 below is the name and index 1 the number, matching this projection order.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The cursor is closed by try-with-resources. A null cursor ends the loop at once, and an
        // empty list is emitted.
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String phone = cursor.getString(1);
                // Rows with a null number are dropped, so the list never holds an entry without a
                // phone.
                if (phone == null) {
                    continue;
                }
                ContactInfo info = new ContactInfo();
                info.setName(cursor.getString(0));
                info.setPhone(phone);
                list.add(info);
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<ContactInfo> list) {
        ContactsFragment.getContactsAdapter(fragment).setList(list);
    }
}
