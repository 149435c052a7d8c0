/*
 * Follows the wheel from the daily-tools tab through a spin and an edit of its options, then
 * rebuilds the home and wheel screens to check that the edit was stored. Option lists are compared
 * with the turntable_default_options array and with ListStore, whose saved list is what a new
 * TurntableActivity shows. In these asserts the option list shows an add slot at seven options and
 * none at eight.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.lastToast;
import static flc.ast.FilesTestKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.customview.turntable.StkTurnTableContainer;
import com.valtaza.customview.turntable.StkTurnTableItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.utils.ListStore;
import flc.ast.activity.SetOptionActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.dev.AppStart;
import flc.ast.fragment.DailyToolFragment;

/** The wheel spins to one of the saved options; options are added, deleted and saved. */
@RunWith(RobolectricTestRunner.class)
public class TurntableTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void spinShowsAnOptionAndEditedOptionsAreSaved() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Expected options come from the resource array; every later check is relative to it.
        List<String> defaults = Arrays.asList(home.getResources().getStringArray(R.array.turntable_default_options));
        fragment(home, DailyToolFragment.class).requireView().findViewById(R.id.turntableBtn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TurntableActivity.class.getName(), intent.getComponent().getClassName());

        TurntableActivity turntable = Robolectric.buildActivity(TurntableActivity.class, intent).setup().get();
        StkTurnTableContainer wheel = turntable.findViewById(R.id.turntableView);
        assertEquals(defaults, texts(wheel));
        turntable.findViewById(R.id.ivTurntableStart).performClick();
        // Advancing the main looper's clock by five seconds lets the spin finish and post its
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("the picked option is shown", defaults.contains(lastToast()));

        turntable.findViewById(R.id.ivTurntableSet).performClick();
        intent = shadowOf(turntable).getNextStartedActivity();
        assertEquals(SetOptionActivity.class.getName(), intent.getComponent().getClassName());
        SetOptionActivity setOption = Robolectric.buildActivity(SetOptionActivity.class, intent).setup().get();
        RecyclerView list = setOption.findViewById(R.id.rvOption);
        // The eight defaults fill the list, so no add slot is shown.
        assertEquals("8 options, no add slot", 8, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        // Deleting one leaves 7 options plus the add slot, which is why the count stays 8 and row
        // 7 is the slot.
        assertEquals("7 options and the add slot", 8, list.getAdapter().getItemCount());
        assertFalse("the add slot offers no delete", row(list, 7).findViewById(R.id.tvDelete).isShown());

        // Row 7 is now the add slot; clicking it opens the input dialog.
        row(list, 7).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming with an empty field only shows a toast; the unchanged count shows nothing was
        // added.
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.please_input_option), lastToast());
        assertEquals(8, list.getAdapter().getItemCount());

        row(list, 7).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etOption)).setText("Tacos");
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        // Tacos fills the eighth place, so the count is again 8, with no slot.
        assertEquals("8 options: the add slot is gone", 8, list.getAdapter().getItemCount());

        setOption.findViewById(R.id.llRename).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.string_set_success), lastToast());
        assertTrue(setOption.isFinishing());
        // Expected stored list: the defaults without the first one, with Tacos appended at the
        // end.
        List<String> expected = new ArrayList<>(defaults.subList(1, defaults.size()));
        expected.add("Tacos");
        assertEquals(expected, ListStore.getTurntableList());

        // Back on the daily-tools tab the saved options stay; the wheel shows them.
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // After a fresh home screen is built and idled, ListStore must still hold the edited list,
        // not the defaults.
        assertEquals(expected, ListStore.getTurntableList());
        // Built without an intent, the wheel still loads the saved list, and the deleted default
        // is absent.
        TurntableActivity again = Robolectric.buildActivity(TurntableActivity.class).setup().get();
        assertEquals(expected, texts(again.findViewById(R.id.turntableView)));
        assertFalse(texts(again.findViewById(R.id.turntableView)).contains(defaults.get(0)));
    }

    /**
     * Reads each wheel item's text through the wheel's adapter in adapter order, so the lists
     * compare position by position.
     */
    private static List<String> texts(StkTurnTableContainer wheel) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < wheel.getAdapter().getItemCount(); i++) {
            texts.add(((StkTurnTableItem) wheel.getAdapter().getItem(i)).text);
        }
        return texts;
    }
}
