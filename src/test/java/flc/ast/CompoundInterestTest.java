/*
 * Robolectric test of the compound-interest screens. It fills principal, rate and period, then
 * computes with yearly compounding and again with monthly compounding. Finally it opens the detail
 * screen for a 14-month period compounded yearly and checks its rows, amounts and hint.
 */
package flc.ast;

import static flc.ast.FilesTestKit.idleFor;
import static flc.ast.FilesTestKit.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.ci.CiCalActivity;
import com.valtaza.calculator.ci.CiDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.dev.AppStart;

/** Compound interest from principal, rate, period and compounding; the detail lists each period. */
@RunWith(RobolectricTestRunner.class)
public class CompoundInterestTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    /**
     * Reads a TextView's text by id, for the result and method labels.
     */
    private static String text(CiCalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void computesInterestAndListsPeriods() {
        CiCalActivity activity = Robolectric.buildActivity(CiCalActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.etCiPrincipal)).setText("10000");
        ((EditText) activity.findViewById(R.id.etCiRate)).setText("10");
        ((EditText) activity.findViewById(R.id.etCiPeriod)).setText("2");
        activity.findViewById(R.id.tvCiCompute).performClick();
        // The rate is entered as a percentage. Yearly, 10000 × 1.1² = 12100, so the interest is
        // 2100.
        assertEquals("Interest: 2100.00", text(activity, R.id.tvCiInterest));
        assertEquals("Principal and interest: 12100.00", text(activity, R.id.tvCiTotal));

        // compounded monthly instead: 10000 × (1 + 0.10 / 12)^24
        activity.findViewById(R.id.tvCiMethod).performClick();
        idleFor(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the method picker is monthly compounding, and item 0, used below, is yearly.
        picker.getListView().performItemClick(null, 1, 1);
        idleFor(100);
        assertEquals("Compounded monthly", text(activity, R.id.tvCiMethod));
        activity.findViewById(R.id.tvCiCompute).performClick();
        // The monthly formula gives about 12203.906, shown rounded to two decimals.
        assertEquals("Principal and interest: 12203.91", text(activity, R.id.tvCiTotal));

        // 14 months compounded yearly: one yearly period, then two monthly ones
        activity.findViewById(R.id.tvCiMethod).performClick();
        idleFor(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idleFor(100);
        // tvCiMonth switches the period unit to months, so "14" then means 14 months.
        activity.findViewById(R.id.tvCiMonth).performClick();
        ((EditText) activity.findViewById(R.id.etCiPeriod)).setText("14");
        activity.findViewById(R.id.tvCiDetail).performClick();
        // Robolectric records the started intent without launching it, so the test builds the
        // detail activity from that same intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CiDetailActivity.class.getName(), detail.getComponent().getClassName());

        CiDetailActivity details = Robolectric.buildActivity(CiDetailActivity.class, detail).setup().get();
        RecyclerView rv = details.findViewById(R.id.rvCiDetail);
        // Three rows: one full year, then one row for each of the two extra months.
        assertEquals(3, rv.getAdapter().getItemCount());
        View second = row(rv, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_ci_item_hint).getVisibility());
        // Row 1 is the first monthly period and shows the hint. It starts from 11000 after the
        // first year and earns 11000 × 0.10 / 12 ≈ 91.67.
        assertEquals("11000.00", ((TextView) second.findViewById(R.id.tv_ci_item_amount)).getText().toString());
        assertEquals("91.67", ((TextView) second.findViewById(R.id.tv_ci_item_amount_change)).getText().toString());
        // After the second month, 11000 × (1 + 0.10/12)² ≈ 11184.10 remains.
        assertEquals("11184.10", ((TextView) row(rv, 2)
                .findViewById(R.id.tv_ci_item_amount_remain)).getText().toString());
    }
}
