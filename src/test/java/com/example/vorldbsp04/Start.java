/*
 * Starts the main screen once and fills it from the system properties kilometer, liter and usa. It
 * then presses the action button and prints the result, the error text and error, and both toggle
 * states to standard output, with no assertions.
 */
package com.example.vorldbsp04;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric as a user would (see README); no test: Surefire skips its name. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Runs the same create, start and resume path as the tests, so the views exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tkilometer)).setText(System.getProperty("kilometer", ""));
        ((EditText) activity.findViewById(R.id.tliter)).setText(System.getProperty("liter", ""));
        ToggleButton bnusa = activity.findViewById(R.id.bnusa);
        // Boolean.getBoolean is true only when the property equals "true", ignoring case. One
        // click then switches from the Europa default to USA.
        if (Boolean.getBoolean("usa")) bnusa.performClick();
        activity.findViewById(R.id.bnaction).performClick();
        TextView tverror = activity.findViewById(R.id.tverror);
        System.out.println("Verbrauch: " + ((EditText) activity.findViewById(R.id.tverbrauch)).getText());
        // Prints both the text and the error, because different bad inputs use different ones.
        System.out.println("Fehler: " + tverror.getText() + " / " + tverror.getError());
        System.out.println("Europa: " + ((ToggleButton) activity.findViewById(R.id.bneuropa)).isChecked()
                + ", USA: " + bnusa.isChecked());
    } // start
} // class
