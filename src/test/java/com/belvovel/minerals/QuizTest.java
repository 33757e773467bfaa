/*
 * Robolectric tests of the quiz. BA_Quiz draws question ids and passes them to BB_QuizGame in the
 * mylist extra. The game loads each question from the quiz server and marks the answer. It counts
 * questions asked and right answers per group in the "Quiz" preferences, then shows a results
 * dialog. The helpers copy the drawn ids before the game consumes them, ask the server which
 * option is right, and map an id to its counter stem. The tests cover a level 1 game, drawing by
 * groups, the timed exam that unlocks level 2 across pauses, and a page that is not a question.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** Level 1's id ranges and counter stems, as BB_QuizGame counts them. */
    private static final int[] ENDS = {60, 230, 350, 375, 435, 485, 490, 575, 610, 625, 715, 810, 900};
    /**
     * STEMS[i] names the counters for ids above ENDS[i-1] and up to ENDS[i]. The game adds "preg"
     * to the stem for questions asked and "ac" for right answers.
     */
    private static final String[] STEMS = {"totnati", "totsul", "totoxi", "tothal", "totcar", "totsulfts", "totfos",
            "totneso", "totsoro", "totciclo", "totino", "totfilo", "tottecto"};
    private static final int[] OPTIONS = {R.id.a, R.id.b, R.id.c, R.id.d};
    private static final int[] RIGHT = {R.id.a1, R.id.b1, R.id.c1, R.id.d1};
    private static final int[] WRONG = {R.id.a2, R.id.b2, R.id.c2, R.id.d2};

    /**
     * Walks ENDS until the id fits. Id 240 passes 60 and 230 and stops at 350, giving "totoxi".
     * Any id above 900 walks off the end and throws ArrayIndexOutOfBoundsException.
     */
    private static String stem(int id) {
        int i = 0;
        while (id > ENDS[i]) {
            i++;
        }
        return STEMS[i];
    }

    /** The position, 0 to 3, of the right answer, asked of the quiz server itself. */
    private static int right(String bank, int id) throws Exception {
        // Fetches the question from the English bank as JSON. The right option is the one among r1
        // to r4 whose value equals rb; if rb equals r3, the result is 2.
        URL url = new URL("http://quizserver.example/en/" + bank + "/" + id);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject question = JsonParser.parseReader(in).getAsJsonObject();
            for (int i = 0; i < 4; i++) {
                if (question.get("r" + (i + 1)).equals(question.get("rb"))) {
                    return i;
                }
            }
        }
        // Only reached when rb matches none of the four options.
        throw new AssertionError("rb is none of the options");
    }

    /** A copy of the ids the game is started with: the game takes them off its list as it goes. */
    private static List<Integer> drawn(BA_Quiz quiz) {
        // Peek, not get, leaves the intent in place for Screens.follow to start the game with. The
        // list is copied because the game removes ids as it goes.
        return new ArrayList<>(shadowOf(quiz).peekNextStartedActivity().getIntegerArrayListExtra("mylist"));
    }

    private static void waitForQuestion(BB_QuizGame game, int number) {
        TextView pregunta = game.findViewById(R.id.textQuiz);
        // Question texts start with their number and ". ", so this prefix shows the question for
        // that number has arrived.
        Screens.waitFor(() -> pregunta.getText().toString().startsWith(number + ". "));
    }

    /**
     * Sums one counter kind over all thirteen groups.
     */
    private static int sum(SharedPreferences quiz, String suffix) {
        int total = 0;
        for (String stem : STEMS) {
            total += quiz.getInt(stem + suffix, 0);
        }
        return total;
    }

    @Test
    public void tenQuestionsOfLevelOneAreMarkedCountedAndScored() throws Exception {
        BA_Quiz quiz = Screens.open(Screens.start(), R.id.bQuiz, BA_Quiz.class);
        quiz.findViewById(R.id.btn1).performClick();
        List<Integer> ids = drawn(quiz);
        BB_QuizGame game = Screens.follow(quiz, BB_QuizGame.class);
        assertEquals(1, game.getIntent().getIntExtra("level", 0));
        assertEquals(10, ids.size());
        SharedPreferences counters = game.getSharedPreferences("Quiz", Context.MODE_PRIVATE);

        for (int q = 0; q < 10; q++) {
            waitForQuestion(game, q + 1);
            for (int option : OPTIONS) {
                assertFalse(((RadioButton) game.findViewById(option)).getText().toString().isEmpty());
            }
            int right = right("ask", ids.get(q));
            // Only the second question is answered wrongly, with the next option round: (right +
            // 1) % 4 turns 3 into 0. The game should end with 9 of 10 right.
            int chosen = q == 1 ? (right + 1) % 4 : right;
            ((RadioButton) game.findViewById(OPTIONS[chosen])).setChecked(true);
            game.findViewById(R.id.responder).performClick();

            // Marks and counters are checked after the first two answers. The tick on the right
            // option always shows; the cross on the chosen one shows only after the wrong answer.
            // The right-answer total stays at 1.
            if (q < 2) {
                assertEquals(View.VISIBLE, game.findViewById(RIGHT[right]).getVisibility());
                assertEquals(q == 1 ? View.VISIBLE : View.INVISIBLE, game.findViewById(WRONG[chosen]).getVisibility());
                assertEquals(q + 1, sum(counters, "preg"));
                assertEquals(1, sum(counters, "ac"));
                assertTrue(counters.getInt(stem(ids.get(q)) + "preg", 0) >= 1);
            }
            game.findViewById(R.id.siguiente).performClick();
        }

        // The results dialog is the last one shown; its message lists the total, the right answers
        // and the percentage, one per line.
        AlertDialog results = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) results.findViewById(android.R.id.message)).getText().toString();
        assertEquals("TOTAL:\n10\n\nCORRECT ANSWERS:\n9/10\n\n% CORRECT:\n90", message);
        assertEquals(10, sum(counters, "preg"));
        assertEquals(9, sum(counters, "ac"));
    }

    @Test
    public void byGroupsDrawsOnlyFromTheCheckedGroups() {
        BA_Quiz quiz = Screens.open(Screens.start(), R.id.bQuiz, BA_Quiz.class);
        ((RadioButton) quiz.findViewById(R.id.rbutton2)).setChecked(true);

        quiz.findViewById(R.id.btn1).performClick();
        assertEquals("Select other or more groups.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        ((CheckBox) quiz.findViewById(R.id.nati)).setChecked(true);
        ((CheckBox) quiz.findViewById(R.id.tecto)).setChecked(true);
        // btn2 draws 25 ids, which all fall in the first range of ENDS (1 to 60) or the last (811
        // to 900), the two checked groups.
        quiz.findViewById(R.id.btn2).performClick();
        Intent game = shadowOf(quiz).getNextStartedActivity();
        List<Integer> ids = game.getIntegerArrayListExtra("mylist");
        assertEquals(25, ids.size());
        for (int id : ids) {
            assertTrue(String.valueOf(id), id >= 1 && id <= 60 || id >= 811 && id <= 900);
        }
    }

    @Test
    public void passingTheTimedExamUnlocksTheNextLevel() throws Exception {
        BA_Quiz quiz = Screens.open(Screens.start(), R.id.bQuiz, BA_Quiz.class);
        Spinner niveles = quiz.findViewById(R.id.spinner2);
        // Before the exam, index 1 of the level spinner hides lineardis and shows linap; once
        // level2 is stored, the same choice shows the reverse.
        niveles.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, quiz.findViewById(R.id.lineardis).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.linap).getVisibility());

        quiz.findViewById(R.id.exam).performClick();
        List<Integer> ids = drawn(quiz);
        // The game is built through a controller, so the test can take it through stop and
        // restart.
        ActivityController<BB_QuizGame> away = Robolectric.buildActivity(BB_QuizGame.class, shadowOf(quiz).getNextStartedActivity()).setup();
        BB_QuizGame game = away.get();
        away.pause().stop().restart().start().resume();
        // The exam runs at level 9 with no answer or next buttons, so the game moves on by its
        // timer alone.
        assertEquals(9, game.getIntent().getIntExtra("level", 0));
        assertEquals(View.GONE, game.findViewById(R.id.responder).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.siguiente).getVisibility());
        TextView clock = game.findViewById(R.id.tv7);
        for (int q = 0; q < 25; q++) {
            waitForQuestion(game, q + 1);
            if (q == 0) {
                // The game is stopped for 20 seconds on the first question, and the clock in tv7
                // must not have reached "0" meanwhile.
                away.pause().stop();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
                assertFalse("0".equals(clock.getText().toString()));
                away.restart().start().resume();
            }
            ((RadioButton) game.findViewById(OPTIONS[right("ask", ids.get(q))])).setChecked(true);
            // With no answer button, the right option is checked and 10 seconds of looper time let
            // the timer move the game on, scoring the checked option.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        // Twenty-five right answers unlock the next level, stored as key level2.
        assertTrue(game.getSharedPreferences("Quiz", Context.MODE_PRIVATE).contains("level2"));
        Dialog results = ShadowDialog.getLatestDialog();
        assertTrue(results.isShowing());
        // Another stop and restart, with 20 seconds passing, must leave the same results dialog as
        // the latest one.
        away.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertSame(results, ShadowDialog.getLatestDialog());

        BA_Quiz again = Screens.open(Screens.start(), R.id.bQuiz, BA_Quiz.class);
        ((Spinner) again.findViewById(R.id.spinner2)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.lineardis).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.linap).getVisibility());
    }

    @Test
    public void aPageThatIsNoQuestionClosesTheGame() throws Exception {
        BA_Quiz quiz = Screens.open(Screens.start(), R.id.bQuiz, BA_Quiz.class);
        // During the block, the quiz server answers with this HTML page instead of question JSON.
        Screens.withQuizPage("<html><body>Service unavailable</body></html>", () -> {
            quiz.findViewById(R.id.btn1).performClick();
            BB_QuizGame game = Screens.follow(quiz, BB_QuizGame.class);
            // The game loads on AsyncTask's pool. The wait needs both the game finishing and no
            // task still running, so nothing writes the question text afterwards.
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            Screens.waitFor(() -> game.isFinishing() && tasks.getActiveCount() == 0);
            assertEquals("", ((TextView) game.findViewById(R.id.textQuiz)).getText().toString());
        });
    }
}
