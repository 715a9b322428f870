/*
 * Checks the static helpers of Basis under Robolectric. The number helpers return NaN or null on
 * bad input and put the given message on the field as its error. The file check looks in
 * app-private storage. The toasts are long and can take either plain text or a string resource.
 */
package com.example.vorldbsp04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasisTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numberHelpersMarkTheBadField() {
        assertTrue(Double.isNaN(Basis.getDoubleNumber("x")));
        EditText feld = new EditText(context);
        feld.setText("1.5");
        assertEquals(1.5, Basis.getDoubleNumber(feld, "falsch"), 0);
        // "1.5" parses as a double but not as an integer, so the integer helper returns null and
        // sets the message as the field's error.
        assertNull(Basis.getIntegerNumber(feld, "falsch"));
        assertEquals("falsch", feld.getError().toString());
        feld.setText("x");
        // The error is cleared first, so the next check proves that the double helper sets the
        // error itself for "x".
        feld.setError(null);
        assertTrue(Basis.getDoubleNumber(feld, "falsch").isNaN());
        assertEquals("falsch", feld.getError().toString());
    }

    @Test
    public void fileExistsOnceWritten() throws Exception {
        assertFalse(Basis.FileExists(context, "patrol.bin"));
        // An empty file is enough, and the stream must be closed before the existence check.
        context.openFileOutput("patrol.bin", Context.MODE_PRIVATE).close();
        assertTrue(Basis.FileExists(context, "patrol.bin"));
    }

    @Test
    public void toastsShowTheirText() {
        Basis.showToast(context, "Hallo");
        assertEquals("Hallo", ShadowToast.getTextOfLatestToast());
        // ShadowToast records toasts instead of drawing them, so both the text and the duration
        // can be read back.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        Basis.showToast(context, R.string.wrongnumber);
        assertEquals(context.getString(R.string.wrongnumber), ShadowToast.getTextOfLatestToast());
    }
}
