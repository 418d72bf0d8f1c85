/*
 * Robolectric checks of the tier menu, the levels screen and the badge screen, all fed through the
 * "level" preferences that HostTest opens. Helpers open levels the way the menu does, by replaying
 * the menu's started intent, read which of the ten level buttons are clickable, and read the
 * resource id behind a badge image. Each test writes lv before building a screen, so the asserts
 * depend only on the seeded progress.
 */
package com.landenix.sc.wordmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends HostTest {

    /** The levels screen as the menu opens it for the tier at index. */
    levels tier(int index) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replays a list tap; the started intent carries index*10 as "tier" and becomes the intent
        // that launches levels.
        m.tiers.performItemClick(null, index, index);
        return Robolectric.buildActivity(levels.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    static boolean[] open(levels l) {
        boolean[] open = new boolean[10];
        for (int i = 0; i < 10; i++) {
            // l.id holds the ten button ids in order, and a clickable button counts as open.
            open[i] = l.findViewById(l.id[i]).isClickable();
        }
        return open;
    }

    static int badgeShown(badge b, int k) {
        // Badge images are found by the id name bad1 to bad12 at run time rather than through R
        // constants.
        ImageView im = b.findViewById(b.getResources().getIdentifier("bad" + k, "id", b.getPackageName()));
        return shadowOf(im.getDrawable()).getCreatedFromResId();
    }

    badge badges(int level) {
        // Seeds the level before building, so the screen draws badges for it.
        prefs.edit().putInt("lv", level).apply();
        return Robolectric.buildActivity(badge.class).setup().get();
    }

    @Test
    public void menuOpensATierOrTheBadges() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(120, m.tiers.getAdapter().getCount());
        assertEquals("Tier 120", m.tiers.getAdapter().getItem(119));
        m.tiers.performItemClick(null, 119, 119);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(levels.class.getName(), next.getComponent().getClassName());
        // The last row, index 119, sends 119 * 10 = 1190.
        assertEquals(1190, next.getIntExtra("tier", -1));
        assertTrue(m.isFinishing());

        m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(badge.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // Unlike a tier tap, opening badges keeps the menu running.
        assertFalse(m.isFinishing());
    }

    @Test
    public void levelsOpensTheReachedLevels() {
        // In tier 2, whose base is 10, level 13 opens 13 - 10 = 3 buttons: bt1 to bt3, with bt4
        // locked.
        prefs.edit().putInt("lv", 13).apply();
        levels l = tier(1);
        assertEquals("Tier 2", l.levtt.getText().toString());
        assertEquals("Beginner", l.levt.getText().toString());
        assertTrue(open(l)[2]);
        assertFalse(open(l)[3]);
        l.findViewById(R.id.bt2).performClick();
        // bt2 of tier 2 stores 10 + 2 = 12 as comp, the level the round will play.
        assertEquals(12, prefs.getInt("comp", 0));
        assertEquals(playground.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        assertTrue(l.isFinishing());

        l = tier(1);
        l.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        assertTrue(l.isFinishing());
    }

    @Test
    public void unlockBranches() {
        // At the tier's start, just inside it, above it and below it.
        int[] progress = {10, 11, 25, 5};
        int[] opened = {0, 1, 10, 0};
        // The toast is expected exactly in the cases where no button opens.
        boolean[] toast = {true, false, false, true};
        for (int c = 0; c < progress.length; c++) {
            prefs.edit().putInt("lv", progress[c]).apply();
            // Cleared each pass so a toast from the previous case can't match.
            ShadowToast.reset();
            boolean[] open = open(tier(1));
            for (int i = 0; i < 10; i++) {
                assertEquals("lv " + progress[c] + " bt" + (i + 1), i < opened[c], open[i]);
            }
            assertEquals(toast[c], "Complete previous tier".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void rankLabelsAtTheirBounds() {
        levels l = tier(0);
        // levelcheck takes the same base value as the "tier" extra; each bound is checked ten
        // below it (old rank) and at it (next rank).
        int[] bounds = {60, 150, 240, 360, 450, 540, 630, 750, 840, 960, 1080};
        String[] ranks = {"Beginner", "Normal", "Hard", "Expert", "Master I", "Master II", "GrandMaster I",
            "GrandMaaster II", "Legendary I", "Legendary II", "Champion", "Ultimate Champion"};
        for (int i = 0; i < bounds.length; i++) {
            l.levelcheck(bounds[i] - 10);
            assertEquals(ranks[i], l.levt.getText().toString());
            l.levelcheck(bounds[i]);
            assertEquals(ranks[i + 1], l.levt.getText().toString());
        }
        // After the last call, 1080, the title reads 1080 / 10 + 1 = 109.
        assertEquals("Tier 109", l.levtt.getText().toString());
    }

    @Test
    public void badgeScreenShowsEarnedBadges() {
        // The bad counts choose a band: 0 gives bdg1, 20 gives bdg2, 40 gives bdg3.
        prefs.edit().putInt("bad1", 0).putInt("bad2", 20).putInt("bad3", 40).apply();
        badge b = badges(1200);
        assertEquals(R.drawable.bdg1, badgeShown(b, 1));
        assertEquals(R.drawable.bdg2, badgeShown(b, 2));
        assertEquals(R.drawable.bdg3, badgeShown(b, 3));
        // Badge 12 is earned at lv 1200 and, with no stored count, shows the lowest band.
        assertEquals(R.drawable.bdg1, badgeShown(b, 12));
        b.onBackPressed();
        assertTrue(b.isFinishing());
        // Back only finishes badge and starts nothing, so the menu underneath comes back.
        assertEquals(null, shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void badgeThresholdsAndBands() {
        // lv 60 leaves badge 1 locked and 61 earns it; 1199 earns badge 11 but not badge 12.
        assertEquals(R.drawable.lcrd, badgeShown(badges(60), 1));
        badge b = badges(61);
        assertEquals(R.drawable.bdg1, badgeShown(b, 1));
        assertEquals(R.drawable.lcrd, badgeShown(b, 2));
        b = badges(1199);
        assertEquals(R.drawable.bdg1, badgeShown(b, 11));
        assertEquals(R.drawable.lcrd, badgeShown(b, 12));

        // Band edges for one badge: below 20 gives bdg1, 20 to 39 gives bdg2, and 40 gives bdg3.
        int[] counts = {19, 20, 39, 40};
        int[] bands = {R.drawable.bdg1, R.drawable.bdg2, R.drawable.bdg2, R.drawable.bdg3};
        for (int i = 0; i < counts.length; i++) {
            prefs.edit().putInt("bad1", counts[i]).apply();
            assertEquals("bad1 " + counts[i], bands[i], badgeShown(badges(61), 1));
        }
    }
}
