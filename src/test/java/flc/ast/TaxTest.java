/*
 * Runs one long scenario in the tax calculator. The salary page opens a result page over the
 * pager, Back closes it, and deductions and a city picked on their own pages feed the next
 * calculation. A choice made in one step is still in effect in the next, so the steps must run in
 * this order. Finally the pager moves to its second page to check the year-end award sum.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.idleFor;
import static flc.ast.FilesTestKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.calculator.tax.DeductionFragment;
import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.tax.TaxCalFragment;
import com.valtaza.calculator.tax.TaxCalRetFragment;
import com.valtaza.calculator.tax.YearEndAwardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import flc.ast.dev.AppStart;

/** Salary tax by city contributions, deductions and the monthly brackets; the year-end award page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaxTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    /**
     * Reads a TextView's text inside a fragment's view; the fragment must already have a view.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks one list row, then lets posted work run, so the page it changes is updated before the
     * next step.
     */
    private static void tapRow(Fragment fragment, int rvId, int position) {
        RecyclerView rv = fragment.requireView().findViewById(rvId);
        row(rv, position).performClick();
        idleFor(100);
    }

    @Test
    public void salaryTaxAndYearEndAward() {
        TaxCalActivity activity = Robolectric.buildActivity(TaxCalActivity.class, new Intent()).setup().get();
        idleFor(100);
        TaxCalFragment salary = fragment(activity, TaxCalFragment.class);
        View page = salary.requireView();
        // Beijing is the city in effect when the page opens.
        assertEquals("City: Beijing", text(salary, R.id.tvTaxCity));

        // Beijing: 10.5% social insurance and 12% housing fund on 20000; taxable 10500 -> 10% less 210
        ((EditText) page.findViewById(R.id.etTaxSalary)).setText("20000");
        // Worked: 20000 × (10.5% + 12%) = 4500 in contributions; 20000 − 4500 − 10500 leaves 5000
        // untaxed; 10500 × 10% − 210 = 840 tax, and 20000 − 4500 − 840 = 14660 after tax.
        page.findViewById(R.id.tvTaxCal).performClick();
        idleFor(100);
        TaxCalRetFragment ret = fragment(activity, TaxCalRetFragment.class);
        assertEquals("Taxable: 10500.00", text(ret, R.id.tvTaxRetTaxable));
        assertEquals("Tax: 840.00", text(ret, R.id.tvTaxRetTax));
        assertEquals("After tax: 14660.00", text(ret, R.id.tvTaxRetAfterTax));
        // The page opened over the pager gets the whole height: the last line shows in full.
        View afterTax = ret.requireView().findViewById(R.id.tvTaxRetAfterTax);
        Rect shown = new Rect();
        assertTrue(afterTax.getGlobalVisibleRect(shown) && shown.height() == afterTax.getHeight());
        activity.onBackPressed();
        idleFor(100);
        // GONE on the container shows that Back closed the result page rather than the activity.
        assertEquals(View.GONE, activity.findViewById(R.id.flTaxContainer).getVisibility());

        // supporting the elderly (3000) and Shanghai (7% housing fund): taxable 8500 -> 640
        page.findViewById(R.id.tvTaxDeduction).performClick();
        // Worked: contributions fall to 20000 × (10.5% + 7%) = 3500, so taxable is 20000 − 3500 −
        // 5000 − 3000 = 8500 and the tax is 850 − 210 = 640.
        idleFor(100);
        DeductionFragment deductions = fragment(activity, DeductionFragment.class);
        // Row 4 of the deduction list is the elderly-support item, as the 3000 in the label then
        // shows.
        tapRow(deductions, R.id.rvTaxDeduction, 4);
        deductions.requireView().findViewById(R.id.tvTaxDeductionOk).performClick();
        idleFor(100);
        assertEquals("Special deductions: 3000.00", text(salary, R.id.tvTaxDeduction));
        page.findViewById(R.id.tvTaxCity).performClick();
        idleFor(100);
        tapRow(fragment(activity, SelectCityFragment.class), R.id.rvTaxCity, 4);
        assertEquals("City: Shanghai", text(salary, R.id.tvTaxCity));
        page.findViewById(R.id.tvTaxCal).performClick();
        idleFor(100);
        assertEquals("Tax: 640.00", text(fragment(activity, TaxCalRetFragment.class), R.id.tvTaxRetTax));
        activity.onBackPressed();
        idleFor(100);

        // Children's education (2000) ticked and left with Back: the label and the calculation agree.
        page.findViewById(R.id.tvTaxDeduction).performClick();
        // The 3000 chosen earlier stays selected, so adding 2000 gives the 5000 that both the
        // label and the result page must show.
        idleFor(100);
        tapRow(fragment(activity, DeductionFragment.class), R.id.rvTaxDeduction, 0);
        activity.onBackPressed();
        idleFor(100);
        assertEquals("Special deductions: 5000.00", text(salary, R.id.tvTaxDeduction));
        page.findViewById(R.id.tvTaxCal).performClick();
        idleFor(100);
        assertEquals("Deductions: 5000.00", text(fragment(activity, TaxCalRetFragment.class), R.id.tvTaxRetDeduction));
        activity.onBackPressed();
        idleFor(100);

        ((ViewPager2) activity.findViewById(R.id.vpTax)).setCurrentItem(1, false);
        // Switching pages without animation lets the award fragment be found after one idle.
        idleFor(100);
        YearEndAwardFragment award = fragment(activity, YearEndAwardFragment.class);
        ((EditText) award.requireView().findViewById(R.id.etTaxOtherIncome)).setText("36000");
        award.requireView().findViewById(R.id.tvTaxOtherCal).performClick();
        // Worked: 36000 × 3% = 1080, leaving 34920; the award page updates on the click without
        // any idling.
        assertEquals("Tax: 1080.00", text(award, R.id.tvTaxOtherTax));
        assertEquals("After tax: 34920.00", text(award, R.id.tvTaxOtherAfterTax));
    }
}
