package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import standin.QuizServer;
import standin.SheetsServer;

/**
 * Opens the app from its launcher activity, with the stand-in servers running, and follows the
 * Intents its views send.
 */
final class Screens {

    static final String DATA = "stubs/server/minerals.json";

    private Screens() {
    }

    /** Starts the stand-in servers once per test JVM; a system property marks them across sandboxes. */
    static synchronized void serve() {
        if (System.getProperty("standin.running") != null) {
            return;
        }
        try {
            System.getProperties().put("standin.sheets", sheets(Paths.get(DATA)));
            System.getProperties().put("standin.quiz", QuizServer.start(80, Paths.get(DATA)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("standin.running", "yes");
    }

    private static HttpServer sheets(Path data) throws Exception {
        return SheetsServer.start(443, data, Paths.get(System.getProperty("standin.keystore")), "changeit");
    }

    /** Runs {@code run} while the sheets stand-in serves {@code sheets} in place of its data. */
    static void withSheets(String sheets, Runnable run) throws Exception {
        serve();
        Path data = Files.createTempFile("sheets", ".json");
        Files.write(data, sheets.getBytes(StandardCharsets.UTF_8));
        ((HttpServer) System.getProperties().get("standin.sheets")).stop(0);
        HttpServer other = sheets(data);
        try {
            run.run();
        } finally {
            other.stop(0);
            System.getProperties().put("standin.sheets", sheets(Paths.get(DATA)));
        }
    }

    /** Runs {@code run} while the quiz server's name answers every request with {@code page}. */
    static void withQuizPage(String page, Runnable run) throws Exception {
        serve();
        ((HttpServer) System.getProperties().get("standin.quiz")).stop(0);
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        other.createContext("/", exchange -> SheetsServer.send(exchange, 200, page.getBytes(StandardCharsets.UTF_8)));
        other.start();
        try {
            run.run();
        } finally {
            other.stop(0);
            System.getProperties().put("standin.quiz", QuizServer.start(80, Paths.get(DATA)));
        }
    }

    /** Launches the app and waits for its first-launch download of the mineral sheets. */
    static AA_MainActivity start() {
        serve();
        AA_MainActivity main = Robolectric.buildActivity(AA_MainActivity.class).setup().get();
        SharedPreferences prefs = main.getSharedPreferences("Style", Context.MODE_PRIVATE);
        // The language is stored last, after the done flag.
        waitFor(() -> prefs.contains("firstlang"));
        return main;
    }

    /** Runs the main looper until {@code done} holds, for 30 seconds at most. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of {@code from}, checks that it starts {@code target}, and starts it. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> target) {
        from.findViewById(viewId).performClick();
        return follow(from, target);
    }

    static <T extends Activity> T follow(Activity from, Class<T> target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }
}
