/*
 * Robolectric test of the calculator screen, which presses keys by their view tags. On the
 * ordinary keypad it checks precedence, brackets, division by zero, a trailing operator and DEL.
 * It then switches to the scientific keypad with the centre image and back with the left image,
 * checking each time which fragment is hidden.
 */
package flc.ast;

import static flc.ast.FilesTestKit.fragment;
import static flc.ast.FilesTestKit.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CalculatorActivity;
import flc.ast.dev.AppStart;
import flc.ast.fragment.calculator.OrdinaryFragment;
import flc.ast.fragment.calculator.ScienceFragment;

/** Keys build an expression, "=" shows the result or "Error"; the tabs switch the keypads. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    /**
     * Keys are found by tag, the key label, not by view id. Each tap is followed by 100 ms of
     * idling so any posted update lands before the next key.
     */
    private static void tap(View keypad, String... tags) {
        for (String tag : tags) {
            keypad.findViewWithTag(tag).performClick();
            idleFor(100);
        }
    }

    @Test
    public void ordinaryAndScientificKeypadsCalculate() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        // Lets the fragments attach before fragment() looks them up.
        idleFor(100);
        Fragment ordinary = fragment(activity, OrdinaryFragment.class);
        Fragment science = fragment(activity, ScienceFragment.class);
        assertFalse(ordinary.isHidden());
        assertTrue(science.isHidden());

        View keys = ordinary.requireView();
        TextView content = keys.findViewById(R.id.calContent);
        TextView result = keys.findViewById(R.id.calResult);
        tap(keys, "2", "+", "3", "×", "4");
        assertEquals("2+3×4", content.getText().toString());
        tap(keys, "=");
        // × binds before +, so 2 + 12 = 14.
        assertEquals("14", result.getText().toString());
        // C clears before each new expression, and the brackets give 5 × 4 = 20.
        tap(keys, "C", "(", "2", "+", "3", ")", "×", "4", "=");
        assertEquals("20", result.getText().toString());
        // Division by zero shows Error rather than an infinity.
        tap(keys, "C", "7", "÷", "0", "=");
        assertEquals("Error", result.getText().toString());
        // A trailing operator also ends in Error.
        tap(keys, "C", "1", "+", "=");
        assertEquals("Error", result.getText().toString());
        // DEL removes the last typed character, so "12" becomes "1".
        tap(keys, "C", "1", "2", "DEL");
        assertEquals("1", content.getText().toString());

        activity.findViewById(R.id.centerImage).performClick();
        idleFor(100);
        assertTrue(ordinary.isHidden());
        assertFalse(science.isHidden());
        View sci = science.requireView();
        // √ opens a bracket that ")" closes: √9 + 2² = 3 + 4 = 7.
        tap(sci, "√", "9", ")", "+", "2", "x²", "=");
        assertEquals("7", ((TextView) sci.findViewById(R.id.calResult)).getText().toString());
        // sin takes degrees here, so sin 30 gives 0.5.
        tap(sci, "C", "sin", "3", "0", ")", "=");
        assertEquals("0.5", ((TextView) sci.findViewById(R.id.calResult)).getText().toString());

        activity.findViewById(R.id.leftImage).performClick();
        idleFor(100);
        assertFalse(ordinary.isHidden());
        assertTrue(science.isHidden());
    }
}
