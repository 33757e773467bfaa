/*
 * Checks the quiz screen's score tab against counters seeded in the "Quiz" shared preferences,
 * then checks its reset button. Each level's row shows questions asked, right answers and a
 * whole-number percentage. Reset asks for confirmation in a dialog, and only the positive button
 * clears the two counters of the level the spinner has selected.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    /** The cells of the score table's row whose first cell reads {@code label}. */
    private static List<String> row(BA_Quiz quiz, String label) {
        TableLayout tabla = quiz.findViewById(R.id.tabla1);
        for (int r = 0; r < tabla.getChildCount(); r++) {
            TableRow fila = (TableRow) tabla.getChildAt(r);
            // Rows are matched by the text of their first cell, so a label that appears in no row
            // falls through to the AssertionError below.
            if (((TextView) fila.getChildAt(0)).getText().toString().equals(label)) {
                List<String> cells = new ArrayList<>();
                for (int c = 0; c < fila.getChildCount(); c++) {
                    cells.add(((TextView) fila.getChildAt(c)).getText().toString());
                }
                return cells;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work the click queued, so the next assertions see its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScoreTabShowsTheCountersAndResetClearsOnlyItsOwnLevel() {
        AA_MainActivity main = Screens.start();
        SharedPreferences counters = main.getSharedPreferences("Quiz", Context.MODE_PRIVATE);
        // The counters are written with commit, which is synchronous, before the quiz opens, so
        // the score tab reads these values when it is built.
        counters.edit().putInt("totnatipreg", 4).putInt("totnatiac", 3).putInt("totsedpreg", 5).putInt("totsedac", 2)
                .putInt("totdurpreg", 6).putInt("totdurac", 6).commit();
        BA_Quiz quiz = Screens.open(main, R.id.bQuiz, BA_Quiz.class);
        ((TabHost) quiz.findViewById(R.id.tabhost)).setCurrentTabByTag("TAB2");
        shadowOf(Looper.getMainLooper()).idle();

        // 3 right out of 4 asked gives 3 * 100 / 4 = 75.
        assertEquals(Arrays.asList("Native elements", "4", "3", "75"), row(quiz, "Native elements"));
        ((Spinner) quiz.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Sedimentary", "5", "2", "40"), row(quiz, "Sedimentary"));

        quiz.findViewById(R.id.btn5).performClick();
        // Cancelling leaves the counter at its seeded 5.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, counters.getInt("totsedpreg", 0));

        quiz.findViewById(R.id.btn5).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // A default of -1 tells a removed key apart from one set to 0.
        assertEquals(0, counters.getInt("totsedpreg", -1));
        assertEquals(0, counters.getInt("totsedac", -1));
        assertEquals(4, counters.getInt("totnatipreg", 0));
        assertEquals(6, counters.getInt("totdurpreg", 0));
        assertEquals(6, counters.getInt("totdurac", 0));
        // With no questions asked, the percentage reads 0.
        assertEquals(Arrays.asList("Sedimentary", "0", "0", "0"), row(quiz, "Sedimentary"));
    }
}
