/*
 * Plays whole playground rounds built by HostTest.round() from the preferences seeded in the
 * @Before: CAT is the only three-letter word, and when lv equals comp the round is a level-up
 * round. Tests tap tiles or call playground's public handlers for the hint, skip, gem, score and
 * help dialogs. They then read the latest dialog, toasts, started intents and the stored score,
 * lv, gem, bad and found values. Their asserts fix the prices: 10 gems at the start, 3 for the
 * first letter, 2 for the last letter, 3 for the meaning and 4 for a skip.
 */
package com.landenix.sc.wordmatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RoundTest extends HostTest {

    @Before
    public void levelUpRoundOfTheFirstTier() {
        // A pool of one word, stored as startpage stores it; the interstitial is off.
        prefs.edit().putString("cl3", "CATSPTQ").putInt("lv", 5).putInt("comp", 5)
                .putInt("tvalue", 0).putInt("adcode", 1).apply();
    }

    /**
     * The most recent dialog from any activity, so a call right after a click sees the dialog that
     * click opened.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    static int background(View v) {
        // The resource id the view's background was built from, used to tell border from border2.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void levelUpWin() {
        prefs.edit().putInt("score", 250).apply();
        playground p = round();
        // CAT is the only word in cl3, so the round must draw it, with one tile per letter.
        assertEquals("CAT", p.gword);
        assertEquals(3, p.l2.getChildCount());
        tap(p, "C");
        assertEquals("C", p.t1[0].getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half a second after the first tap the next slot shows border, and half a second later
        // border2, so the slot's background alternates over time.
        int first = background(p.t1[1]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.border, first);
        assertEquals(R.drawable.border2, background(p.t1[1]));

        tap(p, "AT");
        // Finishing CAT ends the round at once; the result dialog names the word and the new
        // level.
        Dialog d = dialog();
        assertEquals("CAT", text(d, R.id.wrd));
        assertEquals("Level UP\n6", text(d, R.id.lev));
        // A level-up win moves lv from 5 to 6, adds 100 to the score (250 to 350), counts one bad1
        // and stores the word with its SPTQ ending as found.
        assertEquals(6, prefs.getInt("lv", 0));
        assertEquals(350, prefs.getInt("score", 0));
        assertEquals(1, prefs.getInt("bad1", 0));
        assertEquals("CATSPTQ", prefs.getString("found", ""));
        assertEquals("Level 6", p.tlevel.getText().toString());
    }

    @Test
    public void levelUpLossOffersSkipAndGems() {
        playground p = round();
        // A wrong order still uses every tile, so the loss dialog shows the right word; a lost
        // level-up round takes 50 from 0 and keeps lv at 5.
        tap(p, "TCA");
        Dialog d = dialog();
        assertEquals("Wrong !!!", text(d, R.id.upt));
        assertEquals("Correct Word : CAT", text(d, R.id.wrd));
        assertEquals(-50, prefs.getInt("score", 0));
        assertEquals(5, prefs.getInt("lv", 0));
        assertEquals(View.VISIBLE, d.findViewById(R.id.gembut).getVisibility());
        click(d, R.id.skipbutt);
        // Skip from the loss dialog opens the skip dialog rather than skipping outright.
        assertTrue(dialog() != d && dialog().findViewById(R.id.skipbutt) != null);
    }

    @Test
    public void resultGoesBackToTheTierDirectlyOrThroughTheInterstitial() {
        // tvalue is the tier value that goho hands back to levels, here 30.
        prefs.edit().putInt("tvalue", 30).apply();
        playground p = round();
        tap(p, "CAT");
        click(dialog(), R.id.goho);
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(levels.class.getName(), next.getComponent().getClassName());
        assertEquals(30, next.getIntExtra("tier", -1));

        // Every other entry loads an interstitial; its close opens the same tier.
        prefs.edit().putInt("adcode", 0).putInt("comp", 3).apply();
        p = round();
        // The flip to 1 is stored as soon as the round opens, before any result.
        assertEquals(1, prefs.getInt("adcode", 0));
        tap(p, "CAT");
        click(dialog(), R.id.goho);
        next = shadowOf(p).getNextStartedActivity();
        // show() of the interstitial closes it at once, so the close path still reaches levels
        // with tier 30.
        assertEquals(30, next.getIntExtra("tier", -1));
    }
    @Test
    public void hintsCostTheirGems() {
        playground p = round();
        p.ideadia(null);
        click(dialog(), R.id.frst);
        // The first-letter hint shows C and the last-letter hint T for CAT.
        assertEquals("C", text(dialog(), R.id.txm));
        p.ideadia(null);
        click(dialog(), R.id.last);
        assertEquals("T", text(dialog(), R.id.txm));
        p.ideadia(null);
        click(dialog(), R.id.mean);
        // 10 gems minus 3, 2 and 3 leaves 2, and tgem shows the same count.
        assertEquals(2, prefs.getInt("gem", 0));
        assertEquals("2", p.tgem.getText().toString());
    }

    @Test
    public void meaningComesFromTheScriptInEveryTier() throws Exception {
        playground p = round();
        p.ideadia(null);
        click(dialog(), R.id.mean);
        // The text is the glossary entry that the local translation server returns for CAT.
        assertEquals("বিড়াল", text(dialog(), R.id.txm));

        // Above tier 60 BuildRoundTask asks the script too.
        prefs.edit().putString("cl3", "").putString("cl4", "BIRDSPTQ").putInt("comp", 70).apply();
        p = round();
        assertEquals("BIRD", p.gword);
        p.ideadia(null);
        click(dialog(), R.id.mean);
        assertEquals("পাখি", text(dialog(), R.id.txm));

        // With nothing listening, the meaning button is hidden and the round goes on.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("translate.url", "http://127.0.0.1:" + closed.getLocalPort() + "/exec");
        }
        p = round();
        p.ideadia(null);
        // The failed lookup hides the meaning button, yet the round can still be won.
        assertEquals(View.GONE, dialog().findViewById(R.id.mean).getVisibility());
        tap(p, "BIRD");
        assertEquals("BIRD", text(dialog(), R.id.wrd));
    }

    @Test
    public void skipPaysFourGemsAndCountsTheRound() {
        playground p = round();
        // A skip costs 4 of the 10 gems and still counts as a level-up: lv goes to 6, the score
        // from 0 to 100, and a "Level  +1" line shows.
        p.butskip(null);
        click(dialog(), R.id.skipbutt);
        Dialog d = dialog();
        assertEquals("Level  +1", text(d, R.id.lev));
        assertEquals(6, prefs.getInt("gem", 0));
        assertEquals(6, prefs.getInt("lv", 0));
        assertEquals(100, prefs.getInt("score", 0));
        click(d, R.id.goho);
        assertEquals(levels.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardedAdGivesFiveGems() {
        playground p = round();
        p.gemstat(null);
        Dialog d = dialog();
        // The gem dialog shows the current count, 10, before the reward.
        assertEquals("10", text(d, R.id.gt));
        click(d, R.id.getgem);
        // getgem adds 5 to 10 and updates tgem, then an ok dialog follows.
        assertEquals(15, prefs.getInt("gem", 0));
        assertEquals("15", p.tgem.getText().toString());
        assertTrue(dialog() != d && dialog().findViewById(R.id.ok) != null);
    }

    @Test
    public void scoreDialogSharesAndRates() {
        prefs.edit().putInt("score", 420).apply();
        playground p = round();
        p.scoredia(null);
        Dialog d = dialog();
        assertEquals("420", text(d, R.id.txm));
        click(d, R.id.share);
        // Share goes through a chooser that wraps an ACTION_SEND intent whose text carries the
        // score.
        Intent chooser = shadowOf(p).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Beat My Score 420"));
        click(d, R.id.rate);
        // Rate starts its intent from the application context, so it is read from the
        // application's shadow; with activity checks off by default, the market intent goes out
        // unresolved.
        Intent market = shadowOf(p.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.landenix.sc.wordmatch", market.getDataString());
    }

    @Test
    public void helpShowsHowToPlay() {
        playground p = round();
        p.calc3(null);
        Dialog d = dialog();
        assertTrue(d.isShowing());
        click(d, R.id.ok);
        // Help is one dialog that its ok button dismisses.
        assertFalse(d.isShowing());
    }

    @Test
    public void leavingALevelUpRoundCostsFifty() {
        ActivityController<playground> c = Robolectric.buildActivity(playground.class).setup();
        settle();
        // Back alone doesn't finish a level-up round; the 50 is taken off by the time the activity
        // is destroyed.
        c.get().onBackPressed();
        assertFalse(c.get().isFinishing());
        c.pause().stop().destroy();
        assertEquals(-50, prefs.getInt("score", 0));
    }
    @Test
    public void levelStopsAt1200() {
        // A one-word ten-letter pool at level 1200: the win adds 100 and one bad12 count, but lv
        // stays at 1200.
        prefs.edit().putString("dl9", "").putString("dl10", "HELICOPTER\n")
                .putInt("lv", 1200).putInt("comp", 1200).apply();
        tap(round(), "HELICOPTER");
        assertEquals(1200, prefs.getInt("lv", 0));
        assertEquals(100, prefs.getInt("score", 0));
        assertEquals(1, prefs.getInt("bad12", 0));
    }

    @Test
    public void replayWinAddsTenAndNoLevel() {
        // comp 3 below lv 5 makes a replay: only 10 points, no level line, and found and bad1 are
        // left alone.
        prefs.edit().putInt("comp", 3).putString("found", "DOGSPTQ").apply();
        tap(round(), "CAT");
        Dialog d = dialog();
        assertEquals(View.GONE, d.findViewById(R.id.lev).getVisibility());
        assertEquals("Score  +10", text(d, R.id.scor));
        assertEquals(10, prefs.getInt("score", 0));
        assertEquals(5, prefs.getInt("lv", 0));
        assertEquals("DOGSPTQ", prefs.getString("found", ""));
        assertEquals(0, prefs.getInt("bad1", 0));
    }

    @Test
    public void anotherWordOfThePoolWins() {
        // Both words use the same tiles, so whichever one the round drew, the other one is also
        // accepted as a level-up win.
        prefs.edit().putString("cl3", "CATSPTQACTSPTQ").apply();
        playground p = round();
        String other = p.gword.equals("CAT") ? "ACT" : "CAT";
        tap(p, other);
        assertEquals(other, text(dialog(), R.id.wrd));
        assertEquals(6, prefs.getInt("lv", 0));
    }

    @Test
    public void levelUpRoundDrawsAwayFromTheLastFoundWord() {
        // found holds CAT and every list offers only CAT or DOG, so twelve rounds at each level
        // must all avoid the last found word.
        prefs.edit().putString("cl3", "CATSPTQDOGSPTQ").putString("dl3", "CAT\nDOG\n")
                .putString("dl4", "").putString("dl9", "CAT\n").putString("dl10", "DOG\n")
                .putString("found", "CATSPTQ").apply();
        for (int level : new int[] {5, 450, 1100}) {
            prefs.edit().putInt("lv", level).putInt("comp", level).apply();
            for (int i = 0; i < 12; i++) {
                assertEquals("tier of level " + level, "DOG", round().gword);
            }
        }
    }

    @Test
    public void pickStaysInsideThePool() {
        // The first word of a pool is drawn too, and no draw runs past its last.
        prefs.edit().putString("dl3", "CAT\n").putString("dl4", "").apply();
        for (int level : new int[] {3, 450}) {
            prefs.edit().putInt("comp", level).apply();
            assertEquals("tier of level " + level, "CAT", round().gword);
        }
    }

    @Test
    public void notEnoughGemsForEachPrice() {
        // Two gems are too few for the meaning hint, the first-letter hint and a skip, and one gem
        // is too few for the last-letter hint; each refusal shows a toast and leaves gem and lv
        // unchanged.
        prefs.edit().putInt("gem", 2).apply();
        playground p = round();
        for (int id : new int[] {R.id.mean, R.id.frst}) {
            p.ideadia(null);
            click(dialog(), id);
            assertEquals("Not Enough Gems !", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        p.butskip(null);
        click(dialog(), R.id.skipbutt);
        assertEquals("Not Enough Gems !", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        prefs.edit().putInt("gem", 1).apply();
        p.ideadia(null);
        click(dialog(), R.id.last);
        assertEquals("Not Enough Gems !", ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs.getInt("gem", 0));
        assertEquals(5, prefs.getInt("lv", 0));
    }

    @Test
    public void rateFallsBackToTheWebStore() {
        playground p = round();
        // With activity checks on, the market intent resolves to nothing, so rate has to fall back
        // to the web store intent, which the added browser entry lets start.
        shadowOf(p.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.landenix.sc.wordmatch"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(p.getPackageManager()).addResolveInfoForIntent(web, browser);
        p.scoredia(null);
        click(dialog(), R.id.rate);
        assertEquals(web.getData(), shadowOf(p.getApplication()).getNextStartedActivity().getData());
    }
}
