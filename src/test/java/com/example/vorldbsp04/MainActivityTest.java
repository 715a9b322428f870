/*
 * Drives the main screen through its views, as a user would. The tests fill the kilometre and
 * litre fields, press the action button and read the result field. They also check that the two
 * unit toggles behave as a pair and that bad or zero input leaves no result and puts the message
 * on the error view.
 */
package com.example.vorldbsp04;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Types into the main screen and clicks through the layout's onClick, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set afresh by setUp before each test, so no toggle state carries over between tests.
     */
    private MainActivity activity;
    private TextView tverror;
    private ToggleButton bneuropa;
    private ToggleButton bnusa;

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume, so the layout is inflated
        // before any lookups.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tverror = activity.findViewById(R.id.tverror);
        bneuropa = activity.findViewById(R.id.bneuropa);
        bnusa = activity.findViewById(R.id.bnusa);
    }

    /**
     * Fills both inputs, clicks the action button so the layout's onClick handler runs, and
     * returns whatever text the result field then holds.
     */
    private String rechne(String kilometer, String liter) {
        ((EditText) activity.findViewById(R.id.tkilometer)).setText(kilometer);
        ((EditText) activity.findViewById(R.id.tliter)).setText(liter);
        activity.findViewById(R.id.bnaction).performClick();
        return ((EditText) activity.findViewById(R.id.tverbrauch)).getText().toString();
    }

    private void assertChecked(boolean europa, boolean usa) {
        assertEquals(europa, bneuropa.isChecked());
        assertEquals(usa, bnusa.isChecked());
    }

    @Test
    public void opensWithEuropaChecked() {
        assertChecked(true, false);
    }

    /**
     * Each click on either button flips both, whether it was checked or not. Clicking USA twice
     * returns to Europa, and clicking a checked Europa switches to USA.
     */
    @Test
    public void togglesActAsRadioPair() {
        bnusa.performClick();
        assertChecked(false, true);
        bnusa.performClick();
        assertChecked(true, false);
        bneuropa.performClick();
        assertChecked(false, true);
    }

    @Test
    public void calculatesLitresPer100KmAndMilesPerGallon() {
        // 6 l over 120 km gives 6 / 120 * 100 = 5.0. The padding spaces are part of the expected
        // text, so the output format's width matters.
        assertEquals("5.0   l/100 km", rechne("120", "6"));
        bnusa.performClick();
        // 10 l over 100 km is 10 l/100 km, and 235.2 / 10 gives about 23.5 US miles per gallon.
        assertEquals("23.5  MPG", rechne("100", "10"));
    }

    @Test
    public void rejectsBadInputWithoutResult() {
        // Unparsable or empty input shows its message as the error of tverror. Zero values show
        // theirs as its text instead.
        String wrongnumber = activity.getString(R.string.wrongnumber);
        assertEquals("", rechne("", "6"));
        assertEquals(wrongnumber, tverror.getError().toString());
        assertEquals("", rechne("120", "x"));
        assertEquals(wrongnumber, tverror.getError().toString());
        assertEquals("", rechne("0", "6"));
        assertEquals(activity.getString(R.string.kilometergtnull), tverror.getText().toString());
        assertEquals("", rechne("120", "0"));
        assertEquals(activity.getString(R.string.litergtnull), tverror.getText().toString());
    }
}
