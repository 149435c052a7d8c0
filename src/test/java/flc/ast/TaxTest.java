package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;

import flc.ast.dev.AppStart;

/** J17: salary tax by city contributions, deductions and the monthly brackets; the year-end award page. */
@RunWith(RobolectricTestRunner.class)
public class TaxTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Fragment> T fragment(TaxCalActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private static void tapRow(Fragment fragment, int rvId, int position) {
        RecyclerView rv = fragment.requireView().findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void salaryTaxAndYearEndAward() {
        TaxCalActivity activity = Robolectric.buildActivity(TaxCalActivity.class, new Intent()).setup().get();
        idle();
        TaxCalFragment salary = fragment(activity, TaxCalFragment.class);
        View page = salary.requireView();
        assertEquals("City: Beijing", text(salary, R.id.tvTaxCity));

        // Beijing: 10.5% social insurance and 12% housing fund on 20000; taxable 10500 -> 10% less 210
        ((EditText) page.findViewById(R.id.etTaxSalary)).setText("20000");
        page.findViewById(R.id.tvTaxCal).performClick();
        idle();
        TaxCalRetFragment ret = fragment(activity, TaxCalRetFragment.class);
        assertEquals("Taxable: 10500.00", text(ret, R.id.tvTaxRetTaxable));
        assertEquals("Tax: 840.00", text(ret, R.id.tvTaxRetTax));
        assertEquals("After tax: 14660.00", text(ret, R.id.tvTaxRetAfterTax));
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.flTaxContainer).getVisibility());

        // supporting the elderly (3000) and Shanghai (7% housing fund): taxable 8500 -> 640
        page.findViewById(R.id.tvTaxDeduction).performClick();
        idle();
        DeductionFragment deductions = fragment(activity, DeductionFragment.class);
        tapRow(deductions, R.id.rvTaxDeduction, 4);
        deductions.requireView().findViewById(R.id.tvTaxDeductionOk).performClick();
        idle();
        assertEquals("Special deductions: 3000.00", text(salary, R.id.tvTaxDeduction));
        page.findViewById(R.id.tvTaxCity).performClick();
        idle();
        tapRow(fragment(activity, SelectCityFragment.class), R.id.rvTaxCity, 4);
        assertEquals("City: Shanghai", text(salary, R.id.tvTaxCity));
        page.findViewById(R.id.tvTaxCal).performClick();
        idle();
        assertEquals("Tax: 640.00", text(fragment(activity, TaxCalRetFragment.class), R.id.tvTaxRetTax));
        activity.onBackPressed();
        idle();

        ((ViewPager2) activity.findViewById(R.id.vpTax)).setCurrentItem(1, false);
        idle();
        YearEndAwardFragment award = fragment(activity, YearEndAwardFragment.class);
        ((EditText) award.requireView().findViewById(R.id.etTaxOtherIncome)).setText("36000");
        award.requireView().findViewById(R.id.tvTaxOtherCal).performClick();
        assertEquals("Tax: 1080.00", text(award, R.id.tvTaxOtherTax));
        assertEquals("After tax: 34920.00", text(award, R.id.tvTaxOtherAfterTax));
    }
}
