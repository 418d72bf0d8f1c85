/*
 * Shared Robolectric setup that every test class extends. Before each test it makes media report a
 * length, holds AsyncTask work on a paused executor and points translate.url at one local
 * translation server. Tests then drive screens and call settle() when background work and posted
 * messages must be done before asserting.
 */
package com.landenix.sc.wordmatch;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part of the tests: media the host knows, AsyncTasks run when the test says, and the
 * translation stand-in listening at translate.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    /**
     * Static, so the server starts on the first test and later tests reuse it; nothing in these
     * tests stops it.
     */
    static TranslateScript script;
    PausedExecutorService tasks;
    SharedPreferences prefs;

    @Before
    public void host() throws IOException {
        // Every data source reports a 100 ms duration and no preparation delay, so players prepare
        // without real media files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        tasks = new PausedExecutorService();
        // AsyncTask work runs only when tasks.runAll() is called, which lets settle() interleave
        // it with the main looper.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        if (script == null) {
            script = new TranslateScript();
        }
        // Reset before every test because a test may point it elsewhere, as RoundTest does with a
        // closed port.
        System.setProperty("translate.url", script.url());
        // The app's "level" preferences file; tests seed progress here and read results back from
        // it.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("level", 0);
    }

    /** Runs the background tasks and the main looper until neither has work left. */
    void settle() {
        // Loops because a finished task may post to the looper and a looper message may queue
        // another task; it stops once a pass runs no task.
        do {
            shadowOf(getMainLooper()).idle();
        } while (tasks.runAll() > 0);
    }

    /** A round as levels opens it, with its tiles built. */
    playground round() {
        playground p = Robolectric.buildActivity(playground.class).setup().get();
        settle();
        return p;
    }

    /** Taps the letter tiles in the order of word. */
    void tap(playground p, String word) {
        for (char c : word.toCharArray()) {
            for (int i = 0; i < p.l2.getChildCount(); i++) {
                TextView tile = (TextView) p.l2.getChildAt(i);
                // Takes the first visible tile showing c; a letter with no visible tile is skipped
                // without failing.
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals("" + c)) {
                    tile.performClick();
                    break;
                }
            }
        }
        // One settle after all taps, so a result dialog is already showing when tap returns.
        settle();
    }
}
