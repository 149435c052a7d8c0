/*
 * Robolectric tests that open the unit converter for temperature and for length, type a value into
 * its field and read each unit row's name, symbol and converted value from the RecyclerView. The
 * temperature test starts the screen through the static start() helper and catches the intent it
 * sends. The length test builds the intent by hand with a "type" extra. After each change
 * idleFor(100) lets the screen's pending work run before the rows are read.
 */
package flc.ast;

import static flc.ast.FilesTestKit.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.unit.UnitConvertActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.dev.AppStart;
import unittype.UnitType;

/** UnitConvertActivity.start(context, type) converts a typed value into every unit of the type. */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    /**
     * Looks up the row at position through FilesTestKit.row and returns the text of its view with
     * the given id; an id that is not a TextView fails on the cast.
     */
    private static String row(RecyclerView rv, int position, int id) {
        return ((TextView) FilesTestKit.row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void temperatureConvertsByFormula() {
        Application app = RuntimeEnvironment.getApplication();
        UnitConvertActivity.start(app, UnitType.TEMPERATURE);
        // Under Robolectric, start() only records the intent; buildActivity then runs the screen's
        // lifecycle with it, so the screen receives the same extras that start() set.
        Intent intent = shadowOf(app).getNextStartedActivity();
        UnitConvertActivity activity = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
        idleFor(100);
        assertEquals(app.getString(R.string.unit_title_temperature),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // the field takes the sign (its input type filters what is set, as it does what is typed)
        ((EditText) activity.findViewById(R.id.etValue)).setText("-40");
        idleFor(100);
        RecyclerView rv = activity.findViewById(R.id.rvUnit);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Fahrenheit", row(rv, 1, R.id.tvName));
        assertEquals("°F", row(rv, 1, R.id.tvSymbol));
        // With Celsius in row 0 as the typed unit, -40 × 9/5 + 32 = -72 + 32 = -40, so Fahrenheit
        // equals the input.
        assertEquals("-40", row(rv, 1, R.id.tvValue));
        // -40 + 273.15 = 233.15 in Kelvin.
        assertEquals("233.15", row(rv, 2, R.id.tvValue));

        // tapping Kelvin makes the typed value a Kelvin value
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(100);
        // Now -40 is a Kelvin value, so Celsius in row 0 is -40 − 273.15 = -313.15, and the Kelvin
        // row shows the typed -40 unchanged.
        assertEquals("-313.15", row(rv, 0, R.id.tvValue));
        assertEquals("-40", row(rv, 2, R.id.tvValue));
    }

    @Test
    public void lengthConvertsByFactor() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UnitConvertActivity.class).putExtra("type", UnitType.LENGTH);
        UnitConvertActivity activity = Robolectric.buildActivity(UnitConvertActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etValue)).setText("1");
        idleFor(100);
        RecyclerView rv = activity.findViewById(R.id.rvUnit);
        // the first unit (kilometer) is the one typed in until another row is tapped
        assertEquals("1", row(rv, 0, R.id.tvValue));
        // 1 km is 1000 in row 1.
        assertEquals("1000", row(rv, 1, R.id.tvValue));
        // 1000 m / 0.0254 m = 39370.07874015…, shown rounded to seven decimals, which is the inch
        // value.
        assertEquals("39370.0787402", row(rv, 11, R.id.tvValue));
    }
}
