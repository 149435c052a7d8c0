/*
 * Robolectric test of the about screen. It builds the activity and forces a 720×1280 measure and
 * layout so the RecyclerView binds its rows. It then checks the name, the two items and the
 * divider rule. Next it checks that tapping the privacy item shows a dialog with its content, and
 * that the back button finishes the activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.dev.AppStart;

/** About page: shows the app, lists its items, a tap shows the item's text, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() throws Exception {
        // The app's startup providers are started before any activity is built, as in every test
        // here.
        AppStart.startProviders();
    }

    @Test
    public void itemsShowTheirText() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        assertTrue(about.mDataBinding.tvAboutName.getText().toString().startsWith(about.getString(R.string.app_name)));
        RecyclerView items = about.mDataBinding.rvAbout;
        View root = about.getWindow().getDecorView();
        // A RecyclerView with no measured size creates no rows. Without this,
        // findViewHolderForAdapterPosition below would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Runs the work posted to the main looper, such as adapter updates, before the item count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, items.getAdapter().getItemCount());

        // Position 1 is the privacy item and also the last one, so it serves both for the title
        // check and for the hidden divider.
        View privacy = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(about.getString(R.string.about_privacy),
                ((TextView) privacy.findViewById(R.id.tvItemTitle)).getText().toString());
        // The divider shows under every item but the last.
        assertEquals(View.VISIBLE, items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLine).getVisibility());
        assertTrue(privacy.findViewById(R.id.itemLine).getVisibility() != View.VISIBLE);

        privacy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog shown is taken to be the one the tap opened. Its text is read from the
        // platform's standard message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(about.getString(R.string.about_privacy_content), message.getText().toString());
        dialog.dismiss();

        about.mDataBinding.ivAboutBack.performClick();
        assertTrue(about.isFinishing());
    }
}
