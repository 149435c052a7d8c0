/*
 * Runs the mortgage calculator end to end. Values are typed into a loan fragment's fields and its
 * calculate button is tapped; the started result screen is then built from that intent and its
 * labels are read. The commercial fragment is used for both repayment modes, and then the
 * combined-loan fragment is selected and filled.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtaza.calculator.mortgage.CommercialFragment;
import com.valtaza.calculator.mortgage.GroupFragment;
import com.valtaza.calculator.mortgage.MortResultActivity;
import com.valtaza.calculator.mortgage.MortgageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.dev.AppStart;

/** Equal-payment and equal-principal repayments of a commercial and a combined loan. */
@RunWith(RobolectricTestRunner.class)
public class MortgageTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    /**
     * Takes the next recorded start, checks that it targets the result screen, and builds that
     * screen with the same intent so it shows what the calculator sent.
     */
    private static MortResultActivity result(MortgageActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MortResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MortResultActivity.class, intent).setup().get();
    }

    private static String text(MortResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void commercialAndCombinedLoans() {
        MortgageActivity activity = Robolectric.buildActivity(MortgageActivity.class, new Intent()).setup().get();
        // Runs the main looper for 100 ms so the fragment is attached before it is looked up.
        idleFor(100);
        Fragment commercial = fragment(activity, CommercialFragment.class);
        type(commercial, R.id.etMortAmount, "1000000");
        type(commercial, R.id.etMortYears, "30");
        type(commercial, R.id.etMortRate, "4.9");
        commercial.requireView().findViewById(R.id.tvMortCal).performClick();
        MortResultActivity ret = result(activity);
        assertEquals("Monthly payment: 5307.27", text(ret, R.id.tvMortRetFirstMonth));
        // The total interest comes from the unrounded monthly payment: 5307.27 times 360, less the
        // loan, would give 910617.20, not 910616.19.
        assertEquals("Total interest: 910616.19", text(ret, R.id.tvMortRetTotalInterest));
        assertEquals("Months: 360", text(ret, R.id.tvMortRetMonths));

        // Only the mode switches; the amount, years and rate typed above stay in the fields.
        commercial.requireView().findViewById(R.id.tvMortEqualPrincipal).performClick();
        commercial.requireView().findViewById(R.id.tvMortCal).performClick();
        ret = result(activity);
        // First month: 1000000 / 360 = 2777.78 principal, plus 1000000 × 0.049 / 12 = 4083.33
        // interest, gives 6861.11. Each later month's interest falls by 2777.78 × 0.049 / 12 =
        // 11.34.
        assertEquals("First month's payment: 6861.11", text(ret, R.id.tvMortRetFirstMonth));
        assertEquals("Monthly decrease: 11.34", text(ret, R.id.tvMortRetDecrease));
        assertEquals("Total interest: 737041.67", text(ret, R.id.tvMortRetTotalInterest));

        activity.findViewById(R.id.tvMortGroup).performClick();
        idleFor(100);
        Fragment group = fragment(activity, GroupFragment.class);
        type(group, R.id.etMortComAmount, "1000000");
        type(group, R.id.etMortComRate, "4.9");
        type(group, R.id.etMortFundAmount, "500000");
        type(group, R.id.etMortFundRate, "3.1");
        type(group, R.id.etMortYears, "30");
        group.requireView().findViewById(R.id.tvMortCal).performClick();
        ret = result(activity);
        assertEquals("Loan: 1500000.00", text(ret, R.id.tvMortRetLoan));
        // 7442.35 is 5307.27 for the commercial part plus 2135.08 for 500000 at 3.1% over 360
        // months; the total repayment uses the payment before rounding.
        assertEquals("Monthly payment: 7442.35", text(ret, R.id.tvMortRetFirstMonth));
        assertEquals("Total repayment: 2679245.71", text(ret, R.id.tvMortRetTotalPay));
    }
}
