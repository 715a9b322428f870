/*
 * Static helpers for the activity: a check for whether a file exists in app-private storage, toast
 * shortcuts, and parsers that turn raw text or EditText content into numbers. When parsing fails,
 * the parsers mark a view with an error and return a sentinel (NaN for doubles, null for integers)
 * instead of throwing, so callers test the returned value.
 */
package com.example.vorldbsp04;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;

public class Basis {
    /**
     * Opens the file in the app's private storage and closes it at once; any IOException,
     * including a missing file, yields false.
     */
    public static boolean FileExists(Context context, String filename) {
        try {
            FileInputStream fin = context.openFileInput(filename);
            fin.close();
            return true;
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * Resolves the string resource and shows it for the short duration; the String overload below
     * uses the long duration.
     */
    public static void showToast(Context context, int stringid) {
        Toast toast = Toast.makeText(context, context.getString(stringid), Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Returns NaN instead of throwing for text that is not a number, so callers test with
     * Double.isNaN or Double.isFinite.
     */
    public static double getDoubleNumber(String input) {
        double number;
        try {
            number = Double.parseDouble(input);
        } catch (NumberFormatException nfe) {
            number = Double.NaN;
        }
        return number;
    } // getDoubleNumber

    /**
     * On a parse failure the error goes on the separate tverror view, not on the input. The result
     * is then NaN and never null, so unboxing it to double in the caller cannot throw.
     */
    public static Double getDoubleNumber(EditText tInput, TextView tverror, String errortext) {
        Double result = null;
        try {
            String s = tInput.getText().toString();
            double zahl = Double.parseDouble(s);
            result = new Double(zahl);
        } catch (NumberFormatException nfe) {
            tverror.setError(errortext);
            result = Double.NaN;
        }
        return result;
    } // getDoubleNumber

    /**
     * Same parsing as above, but the error is flagged on the input field itself.
     */
    public static Double getDoubleNumber(EditText tInput, String errortext) {
        Double result = null;
        try {
            String s = tInput.getText().toString();
            double zahl = Double.parseDouble(s);
            result = new Double(zahl);
        } catch (NumberFormatException nfe) {
            tInput.setError(errortext);
            return Double.NaN;
        }
        return result;
    } // EditText Double

    /**
     * Unlike the Double variants, failure returns null, so callers must check for null before
     * unboxing.
     */
    public static Integer getIntegerNumber(EditText tInput, String errortext) {
        Integer result = null;
        try {
            String s = tInput.getText().toString();
            int zahl = Integer.parseInt(s);
            result = new Integer(zahl);
        } catch (NumberFormatException nfe) {
            tInput.setError(errortext);
            return null;
        }
        return result;
    } // EditText Integer
} // class
