/*
 * Runs startpage on a first launch, a launch whose dictionary copy fails, and a later launch. A
 * first launch shows progress, builds per-length word lists into the preferences on background
 * tasks, sets start to 1 and opens the menu. A later launch builds nothing and opens the menu
 * after a timed wait.
 */
package com.landenix.sc.wordmatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends HostTest {

    @Test
    public void firstLaunchSortsBothListsAndOpensTheMenu() {
        ActivityController<startpage> c = Robolectric.buildActivity(startpage.class).setup();
        startpage s = c.get();
        // The bar and the 0% text appear before any list is built, because the paused executor
        // holds the work until settle().
        assertEquals(View.VISIBLE, s.pbar.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Loading For The First Time...\n0%", s.dtx.getText().toString());

        settle();

        // cl lists end each word with SPTQ, and dl lists end each word with a newline.
        assertTrue(prefs.getString("cl3", "").startsWith("CATSPTQDOGSPTQ"));
        assertTrue(prefs.getString("cl10", "").contains("FRIENDSHIPSPTQ"));
        assertTrue(prefs.getString("dl3", "").startsWith("ANT\nBAG\n"));
        assertTrue(prefs.getString("dl10", "").endsWith("PLAYGROUND\n"));
        // Every stored word has its list's length, so the lists' words of 2 and 13 letters are left out.
        for (int n = 3; n <= 10; n++) {
            for (String w : prefs.getString("cl" + n, "").split("SPTQ")) {
                assertEquals(w, n, w.length());
            }
            for (String w : prefs.getString("dl" + n, "").split("\n")) {
                assertEquals(w, n, w.length());
            }
        }
        assertEquals(1, prefs.getInt("start", 0));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
        c.pause().stop().destroy();
        // Destroying the screen must remove progressUpdater from the handler so nothing keeps
        // posting.
        assertFalse(s.handler.hasCallbacks(s.progressUpdater));
    }

    @Test
    public void aFailedDictionaryCopyLeavesTheBuildForTheNextLaunch() {
        // A directory at the path where the dictionary file would go makes writing it fail; start
        // must stay 0 so the next launch builds again, yet the menu still opens.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "wordss2.txt").mkdirs();
        startpage s = Robolectric.buildActivity(startpage.class).setup().get();
        settle();
        assertEquals(0, prefs.getInt("start", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchOpensTheMenuAfterTheSplash() throws InterruptedException {
        prefs.edit().putInt("start", 1).apply();
        startpage s = Robolectric.buildActivity(startpage.class).setup().get();
        // Nothing starts at once or after 3 s of real sleep; the menu is then expected within 4 s,
        // checked every 100 ms.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertTrue(s.dtx.getVisibility() != View.VISIBLE);
        Thread.sleep(3000);
        assertNull(shadowOf(s).getNextStartedActivity());
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(s).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Without a first-launch build, cl3 stays empty.
        assertEquals(0, prefs.getString("cl3", "").length());
    }
}
