/*
 * Fuel-consumption screen: reads a distance in kilometres and a fuel amount in litres, then writes
 * either litres per 100 km or miles per US gallon into a third field. Two toggle buttons behave as
 * a mutually exclusive pair, and their state is mirrored in the europa flag, which bnaction_click
 * reads to choose the formula. Input goes through Basis.getDoubleNumber, which reports bad text on
 * tverror and returns NaN so the handler can stop early.
 */
package com.example.vorldbsp04;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

public class MainActivity extends AppCompatActivity {
    private final String TAG = MainActivity.class.getSimpleName();

    private EditText tkilometer = null;
    private EditText tliter = null;
    private EditText tverbrauch = null;
    private TextView tverror = null;
    private ToggleButton bneuropa = null;
    private ToggleButton bnusa = null;
    /**
     * True selects l/100 km; both click handlers keep it in step with bneuropa's checked state.
     */
    private boolean europa = true;

    private final String FILENAME = "patrol.bin";
    /**
     * Always shows one decimal place, e.g. 8 is shown as "8.0".
     */
    private DecimalFormat df = new DecimalFormat("##0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tkilometer = findViewById(R.id.tkilometer);
        tliter = findViewById(R.id.tliter);
        tverbrauch = findViewById(R.id.tverbrauch);
        bneuropa = findViewById(R.id.bneuropa);
        bnusa = findViewById(R.id.bnusa);
        tverror = findViewById(R.id.tverror);
        // Starts in Europe mode with the toggles set to match, so the flag and the buttons agree
        // before any click.
        europa = true;
        bneuropa.setChecked(true);
        bnusa.setChecked(false);
    } // onCreate

    /**
     * Turning Europe off switches USA on, so one mode always stays selected; bnusa_click mirrors
     * this logic.
     */
    public void bneuropa_click(View view) {
        Log.e(TAG, "Europa wurde angeklickt");
        if (bneuropa.isChecked()) {
            bnusa.setChecked(false);
            europa = true;
        } else {
            bnusa.setChecked(true);
            europa = false;
        } // if else
    } // bneuropa_click

    public void bnusa_click(View view) {
        if (bnusa.isChecked()) {
            bneuropa.setChecked(false);
            europa = false;
        } else {
            bneuropa.setChecked(true);
            europa = true;
        } // if else
    } // bnusa_click

    public void bnaction_click(View view) {
        // Clears the text and error icon left by a previous calculation.
        tverror.setText("");
        tverror.setError(null);
        double kilometer = Basis.getDoubleNumber(tkilometer, tverror, getString(R.string.wrongnumber));
        // A non-finite value means parsing failed and the error is already set on tverror.
        if (Double.isFinite(kilometer) == false) return;
        // Distance is validated before the litres are read, so only the first problem is reported;
        // zero is rejected because the Europe formula divides by kilometres.
        if (kilometer <= 0) {
            tverror.setText(getString(R.string.kilometergtnull));
            return;
        } // if
        double liter = Basis.getDoubleNumber(tliter, tverror, getString(R.string.wrongnumber));
        if (Double.isFinite(liter) == false) return;
        if (liter <= 0) {
            tverror.setText(getString(R.string.litergtnull));
            return;
        } // if
        // verbrauch ausrechnen
        //   Europa 100 km
        //   Usa Galone reingetankt und wieviel meilen gefahren
        if (europa) {
            // Example: 40 l over 500 km gives 40 / 500 * 100 = 8.0 l/100 km.
            double verbrauch = liter / kilometer * 100;
            tverbrauch.setText(df.format(verbrauch)+"   l/100 km");
        } else {
            // Converts litres to US gallons and kilometres to miles: 40 l is about 10.567 gal and
            // 500 km about 310.68 mi, giving about 29.4 MPG.
            double gallonen = liter / 3.785411784;
            double meilen = 0.62136994937697 * kilometer;
            double verbrauch =  meilen / gallonen;   // MPG  miles per gallon
            tverbrauch.setText(df.format(verbrauch)+"  "+getString(R.string.consuptionUSA));
        }

    } // bnaction_click
}
