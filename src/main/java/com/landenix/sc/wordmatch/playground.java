package com.landenix.sc.wordmatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own rewarded-ad listener, so the rewarded ad reports to the callbacks below.
 * Only onRewarded grants gems, and both the close and the load-failure callbacks request the next
 * ad unconditionally.
 */
public class playground extends AppCompatActivity implements
        RewardedVideoAdListener {

    /**
     * The one preferences file, "level", holds all state that outlives the screen: "score", "gem"
     * (default 10 everywhere), "comp", "lv", "adcode", "usd", "lngcode", the word pools "cl3" to
     * "cl8" and "dl3" to "dl10", "found", "tvalue" and the counters "bad1" to "bad12". Every
     * reward or cost is a read followed by a write of the new value.
     */
    SharedPreferences pref;
    String words;
    /**
     * Pieces of the stored "usd" string after splitting on the lowercase "sptq" marker. This
     * marker differs in case from the uppercase "SPTQ" that the word pools and "found" are split
     * on.
     */
    String[] used;
    /**
     * Horizontal scroll views around the slot row and the tile row. The layout listeners in
     * onCreate pin both to their left edge.
     */
    HorizontalScrollView scl,scl2;
    /**
     * langcode is the target language passed to translate, read from "lngcode" with "bn" as the
     * default. The source language is always "en".
     */
    String usd,langcode;
    /**
     * Raw pool strings read from the "cl" keys. Each holds words joined by the "SPTQ" marker, and
     * BuildRoundTask concatenates two or three of them before splitting.
     */
    String coll3,coll4,coll5,coll6;
    String coll7,coll8,coll9,coll10;
    /**
     * Raw pool strings read from the "dl" keys. Unlike the "cl" pools, their words are separated
     * by line breaks and split on "\n".
     */
    String doll3,doll4,doll5,doll6,doll7,doll8,doll9,doll10;
    /**
     * Value of "lv" read once in onCreate. showWin and showthatskip store level + 1 but never
     * update this field.
     */
    int level;
    /**
     * Handler on the main looper, so the blink runnable r can change slot backgrounds from any
     * caller. chck and onDestroy remove r from it, and chck reposts r.
     */
    Handler hand;
    /**
     * Words read from the stored "found" string. In a level-up round the word pick is redrawn
     * while the candidate appears here.
     */
    String found[];
    /**
     * mp is played when a win dialog opens, mpp on tile taps and most dialog buttons, and coin
     * when a rewarded video is closed. All three are released in onDestroy, so they must not be
     * started after that.
     */
    MediaPlayer mp,mpp,coin;
    /**
     * Self-rescheduling blink for the slot at index tapcount. It is created in onCreate and
     * started by the first chck call from BuildRoundTask.onPostExecute.
     */
    Runnable r;
    int[] txtid;
    /**
     * Answer slots, one per letter of sword, in left-to-right order. They are created in
     * BuildRoundTask. Their text is a single space while empty and one letter once filled, and
     * chck joins them in index order to form comp.
     */
    TextView[] t1;
    /**
     * mx is the word pool of the current tier after splitting. gword is drawn from it, and chck
     * also accepts any exact entry of it as a correct answer.
     */
    String[] mx,warray;
    private AdView mAdView;
    /**
     * Index into mx, drawn from 0 to mx.length - 1.
     */
    int rand;
    /**
     * Stays 0 until a win, loss or skip dialog is shown. onDestroy reads it to decide the penalty
     * for leaving.
     */
    int resultShown=0;
    /**
     * Header views for score, level and gem count. They are set in onCreate and refreshed wherever
     * score or gems change, except in showthatskip.
     */
    TextView tscore,tlevel,tgem;
    /**
     * l1 receives the answer slots and l2 the letter tiles. Both start empty and are filled
     * through runOnUiThread posts from BuildRoundTask.
     */
    LinearLayout l1,l2;
    String[] col3;
    /**
     * sword is the shuffled upper-case letter string and gword the upper-case target word. comp
     * starts empty and, when the last slot fills, chck appends the slot letters to it, so it holds
     * exactly what the player spelled.
     */
    String sword="", gword,comp="";
    /**
     * Views inside whichever result dialog was inflated last. showWin and showLoss reassign them
     * each time they build a dialog.
     */
    TextView dtx1,dtx2,dtx3,upt;
    Button dbt,skipbutt,gembut;
    /**
     * tapcount is the number of letters placed so far. Slots fill from the left, so it is also the
     * index of the next empty slot, which r blinks. hcount toggles between 0 and 1 to alternate
     * the two blink drawables.
     */
    int tapcount=0,hcount;
    /**
     * Translation of gword returned by translate. An empty value makes ideadia hide the meaning
     * hint, so that hint appears only after a translation has arrived.
     */
    String meaning="";
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Request for the banner only. The interstitial and rewarded loads each build a fresh request.
     */
    AdRequest adRequest;
    private ArrayAdapter<String> adapter;
    private ArrayList<String> definitionsList;
    String definition;
    /**
     * Font applied to the answer slots only in the first tier branch of BuildRoundTask. The other
     * branches keep the default typeface.
     */
    Typeface face;
    Boolean us=true;
    /**
     * Copy of the stored "adcode" taken in onCreate. It decides whether this opening of the screen
     * loads an interstitial.
     */
    int adcode=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playground);

        // Loads the banner once at startup. Nothing else in the activity touches it.
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Creates the three sound players from raw resources. They are reused for every play and
        // freed in onDestroy.
        mp = MediaPlayer.create(this,R.raw.cor);
        coin = MediaPlayer.create(this,R.raw.coin);
        mpp = MediaPlayer.create(this,R.raw.tik);
        scl = findViewById(R.id.scl);
        scl2 = findViewById(R.id.scl2);
        // Jumps back to the leftmost tile whenever this row's layout changes, such as when tiles
        // are added one at a time from BuildRoundTask. This keeps the first slot in view.
        scl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                scl.fullScroll(View.FOCUS_LEFT);
            }

        });

        // The tile row gets the same left pin. Used tiles are made INVISIBLE rather than GONE, so
        // they keep their space and the row's width stays the same for the whole round.
        scl2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                scl2.fullScroll(View.FOCUS_LEFT);
            }

        });

        // Initializes the ads library with the app id from resources before the rewarded and
        // interstitial objects below are created.
        MobileAds.initialize(this, getApplicationContext().getString(R.string.admob_appId));


        // Gets the shared rewarded-ad instance for this activity and routes its events to the
        // listener methods of this class.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);


        // The interstitial is created on every opening, but it is only loaded on every other
        // opening, as the adcode toggle below decides.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.admob_interstitioal));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {
                Intent i = new Intent(playground.this,levels.class);

                i.putExtra("tier",pref.getInt("tvalue",0));
                startActivity(i);
            }

            @Override
            public void onAdOpened() {

            }
        });

        tscore = findViewById(R.id.tscore);
        tlevel = findViewById(R.id.tlevel);
        tgem = findViewById(R.id.tgem);


        // Opens the private "level" file through the application context. Every later read and
        // write in this activity goes through this one object.
        pref = getApplicationContext().getSharedPreferences("level",Context.MODE_PRIVATE);

        // The header shows the stored "comp" value as the level, not "lv". The gem count falls
        // back to 10 when nothing is stored.
        tscore.setText("Score\n"+pref.getInt("score",0));
        tlevel.setText("Level "+pref.getInt("comp",0));
        tgem.setText(""+pref.getInt("gem",10));

        // Alternates the interstitial between openings. A stored 0 triggers a load and is changed
        // to 1; a stored 1 skips the load and is changed back to 0. The local copy is not updated,
        // so only one of the two blocks runs per opening. Example: openings one, two and three
        // read 0, 1 and 0, so only the first and third load an ad.
        adcode = pref.getInt("adcode",0);
        if(adcode == 0)
        {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            pref.edit().putInt("adcode",1).apply();
        }
        if (adcode == 1)
        {

            pref.edit().putInt("adcode",0).apply();
        }

        // Loads the bundled font once. The first tier branch of BuildRoundTask needs it before it
        // creates any slot.
        face= ResourcesCompat.getFont(this, R.font.archivo_black);



        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);



        // level is the stored "lv" (default 1). Wherever the stored "comp" equals it, the round is
        // treated as a level-up round: a win adds 100 points and advances "lv", while a loss or
        // leaving early costs 50.
        level = pref.getInt("lv",1);

        usd = pref.getString("usd","sptq");
        used = usd.split("sptq");

        // Language code used as the translation target by both background tasks.
        langcode = pref.getString("lngcode","bn");


         // Created on the main looper so that r's background changes run on the UI thread even
         // when chck posts r.
         hand = new Handler(Looper.getMainLooper());
         // Blink loop for the next empty answer slot. It must exist before BuildRoundTask starts,
         // because that task's onPostExecute calls chck, which posts r.
         r = new Runnable() {
            @Override
            public void run() {

                // Each run swaps the slot drawable and flips hcount, so one full blink takes two
                // runs, 1000 ms at the 500 ms delay. This depends on tapcount staying below
                // t1.length. chck removes r exactly when tapcount reaches the slot count, which
                // keeps the index in range.
                if(hcount==0)
                {
                    t1[tapcount].setBackground(getResources().getDrawable(R.drawable.border));
                    hcount++;
                }

                else
                {
                    t1[tapcount].setBackground(getResources().getDrawable(R.drawable.border2));
                    hcount--;
                }

                // Reschedules itself; the loop stops only when chck or onDestroy removes r.
                hand.postDelayed(r,500);
            }
        };



                // BuildRoundTask reads pref, level, langcode, face, l1 and l2, which are all
                // assigned above, so this call has to stay after them.
                new BuildRoundTask().execute();



        // execute() puts tasks on AsyncTask's default serial executor. This task therefore starts
        // only after BuildRoundTask's doInBackground has returned and gword has been chosen.
        new MeaningTask().execute();

        // Requests the first rewarded ad. The hint, gem and skip dialogs check isLoaded before
        // offering or showing it.
        loadRewardedVideoAd();


    }

    /**
     * Loads a rewarded ad with the unit id from resources and a fresh request. It runs at startup,
     * after each close and after each failure, so a new ad is requested once the previous one is
     * used.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getApplicationContext().getString(R.string.admob_rewardedAd),
                new AdRequest.Builder().build());
    }


    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        coin.start();
        loadRewardedVideoAd();

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        pref.edit().putInt("gem",pref.getInt("gem",10)+5).apply();
        tgem.setText(""+pref.getInt("gem",10));
        gotgems();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoCompleted() {

    }



    /**
     * Builds the round off the UI thread. It picks the pool for the stored "comp" tier, draws and
     * shuffles gword, fetches a translation for tiers above 60, and creates one slot and one tile
     * per letter. The views are constructed on the worker thread, and only addView is posted to
     * the UI thread. The tier branches repeat the same steps and differ in which stored pools they
     * join and in how many slots their tap handler checks.
     */
    private class BuildRoundTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            // Generator for the first draw. Redraws in the level-up loop use a fresh Random each
            // time instead.
            Random r = new Random();

            // Tier up to 60 uses the "cl3" pool alone. It is the only branch that sets the slot
            // font and the only one that does not call translate, so for these levels meaning
            // comes from MeaningTask alone.
            if(pref.getInt("comp",0)<=60)
            {
                coll3 = pref.getString("cl3","SPTQ");


                // Example: "CATSPTQDOGSPTQ".split("SPTQ") gives ["CAT", "DOG"]. The trailing
                // marker leaves no empty element.
                col3 = coll3.split("SPTQ");


                mx = col3;

                // The pick runs over the whole pool, from 0 to mx.length - 1.
                rand = r.nextInt(mx.length);

                // In a level-up round the draw repeats while the candidate equals a word from
                // "found". showWin stores only the last word it won there, followed by "SPTQ".
                // Example: "found" = "CATSPTQ" splits to ["CAT"], so drawing CAT is rejected and
                // another index is drawn, while any earlier win can still be picked again.
                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    // gword is upper-cased here, and shuffle also returns upper case, so slots,
                    // tiles and comp are all upper case. The mx entries keep the case they were
                    // stored in.
                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                // The shuffled string has the same letters as gword, so its length gives both the
                // slot count and the tile count.
                sword = shuffle(gword);
                // The slot array is sized to the word. Its length is what chck compares tapcount
                // against through sword.length().
                t1 = new TextView[sword.length()];


                // One LayoutParams instance of 180 by 180 pixels with 10-pixel margins is shared
                // by every slot and tile in this branch. A change to it would resize all of them
                // together.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                // Creates the empty answer slots. Their text is a single space, which the tap
                // handlers test for to find an empty slot.
                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setPadding(6, 6, 6, 6);
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");
                    tv.setTypeface(face);

                    // The slot is stored before it is posted for adding, so t1 is complete when
                    // doInBackground returns, even if some addView posts have not yet run.
                    t1[i] = tv;

                    // Only the attach step runs on the UI thread. The posts run in the order they
                    // are made, so slot i ends at position i in l1. onPostExecute is delivered
                    // after all of them, so the first chck call finds the slots attached.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                // Creates one tile per shuffled letter, in sword order, each holding one
                // character.
                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    if (Build.VERSION.SDK_INT >= 16) {
                        tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    }
                    tv.setBackgroundColor(Color.YELLOW);
                    // Tapping a tile moves its letter into the leftmost slot that still holds a
                    // single space. This chain checks slots 0 to 2 in order and fills at most one
                    // of them.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                // Slots are tested from the left. Because each tap fills the
                                // leftmost free one, slot tapcount is always the one filled and
                                // the one the blink loop marks.
                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    // The used tile is emptied, hidden and made unclickable, so
                                    // each letter can be placed only once and tapcount never
                                    // counts the same tile twice. INVISIBLE keeps the tile's
                                    // space, so the other tiles do not move.
                                    tv.setVisibility(View.INVISIBLE);
                                    tv.setClickable(false);
                                    tapcount++;
                                    mpp.start();
                                    // Called after the increment. Example: with a three-letter
                                    // word, the third tap makes tapcount 3, which equals
                                    // sword.length(), so chck ends the round instead of restarting
                                    // the blink.
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setVisibility(View.INVISIBLE);
                                    tv.setClickable(false);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setVisibility(View.INVISIBLE);
                                    tv.setClickable(false);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }
                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }


            }






            else if (pref.getInt("comp", 0) <= 120) {
                // Tier 61 to 120: "cl3" and "cl4" joined, four slots. Joining works only if each
                // stored list carries its own markers. "CATSPTQ" + "BIRDSPTQ" splits to ["CAT",
                // "BIRD"], while "CAT" + "BIRDSPTQ" would fuse into a single "CATBIRD".
                coll3 = pref.getString("cl3", "SPTQ");

                // Tier 61 to 120: the joined pool needs four slots, and the handler chain below
                // checks slots 0 to 3.
                coll4 = pref.getString("cl4", "SPTQ");

                String col5 = coll3 + coll4;

                mx = col5.split("SPTQ");

                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                // Network call on the worker thread, where it is allowed. On IOException the stack
                // trace is printed and meaning stays empty, which hides the meaning hint in
                // ideadia.
                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                     e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }



                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }


            }


            else if (pref.getInt("comp", 0) <= 200) {
                // Tier 121 to 200 joins "cl4" and then "cl5"; its handler chain checks slots 0 to
                // 4.
                coll5 = pref.getString("cl5", "SPTQ");

                coll4 = pref.getString("cl4", "SPTQ");

                String col5 = coll4 + coll5;

                mx = col5.split("SPTQ");

                // Same draw as the other tiers: one random index over the joined pool, then
                // level-up redraws against "found".
                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }


            } else if (pref.getInt("comp", 0) <= 280) {
                // Tier 201 to 280 joins "cl4", "cl5" and "cl6" in that order; its handler chain
                // checks slots 0 to 5.
                coll5 = pref.getString("cl5", "SPTQ");

                coll6 = pref.getString("cl6", "SPTQ");
                coll4 = pref.getString("cl4", "SPTQ");

                String col5 = coll4 + coll5 + coll6;

                mx = col5.split("SPTQ");

                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 350) {
                // Tier 281 to 350 joins "cl6", "cl5" and "cl7" in that order; its handler chain
                // checks slots 0 to 6.
                coll5 = pref.getString("cl5", "SPTQ");

                coll6 = pref.getString("cl6", "SPTQ");
                coll7 = pref.getString("cl7", "SPTQ");

                String col5 = coll6 + coll5 + coll7;

                mx = col5.split("SPTQ");

                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 420) {
                // Tier 351 to 420 joins "cl6", "cl7" and "cl8"; its handler chain checks slots 0
                // to 7. This is the last tier that uses the "SPTQ" pools.
                coll7 = pref.getString("cl7", "SPTQ");

                coll6 = pref.getString("cl6", "SPTQ");
                coll8 = pref.getString("cl8", "SPTQ");

                String col5 = coll6 + coll7 + coll8;

                mx = col5.split("SPTQ");

                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[7].getText().toString().equals(" ")) {
                                    t1[7].setText(tv.getText());
                                    t1[7].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 500) {
                // Tier 421 to 500 switches to the "dl" pools, whose words are separated by line
                // breaks; its handler chain checks slots 0 to 3. Joining works like the "cl" case:
                // "CAT\nDOG\n" + "BIRD\n" splits to ["CAT", "DOG", "BIRD"].
                doll3 = pref.getString("dl3", "\n");

                doll4 = pref.getString("dl4", "\n");

                String col5 = doll3 + doll4;

                // Split on a line break, not on "SPTQ". The stored "dl" values must therefore use
                // line breaks between words for mx to hold single words.
                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    // "found" is read in the form showWin writes it, the word followed by "SPTQ".
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 620) {
                // Tier 501 to 620 joins "dl4", "dl5" and "dl6"; its handler chain checks slots 0
                // to 5.
                doll5 = pref.getString("dl5", "\n");

                doll4 = pref.getString("dl4", "\n");

                doll6 = pref.getString("dl6", "\n");

                String col5 = doll4 + doll5 + doll6;

                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 740) {
                // Tier 621 to 740 joins "dl5", "dl6" and "dl7"; its handler chain checks slots 0
                // to 6.
                doll5 = pref.getString("dl5", "\n");

                doll7 = pref.getString("dl7", "\n");

                doll6 = pref.getString("dl6", "\n");

                String col5 = doll5 + doll6 + doll7;


                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            } else if (pref.getInt("comp", 0) <= 830) {
                // Tier 741 to 830 joins "dl6", "dl7" and "dl8"; its handler chain checks slots 0
                // to 7.
                doll7 = pref.getString("dl7", "\n");

                doll8 = pref.getString("dl8", "\n");

                doll6 = pref.getString("dl6", "\n");

                String col5 = doll6 + doll7 + doll8;


                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[7].getText().toString().equals(" ")) {
                                    t1[7].setText(tv.getText());
                                    t1[7].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            }
            else if (pref.getInt("comp", 0) <= 950) {
                // Tier 831 to 950 joins "dl7", "dl8" and "dl9"; its handler chain checks slots 0
                // to 8.
                doll7 = pref.getString("dl7", "\n");

                doll8 = pref.getString("dl8", "\n");

                doll9 = pref.getString("dl9", "\n");

                String col5 = doll7 + doll8 + doll9;


                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[7].getText().toString().equals(" ")) {
                                    t1[7].setText(tv.getText());
                                    t1[7].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                                else if (t1[8].getText().toString().equals(" ")) {
                                    t1[8].setText(tv.getText());
                                    t1[8].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            }

            else if (pref.getInt("comp", 0) <= 1070) {

                // Tier 951 to 1070 joins "dl8", "dl9" and "dl10"; its handler chain checks slots 0
                // to 9.
                doll8 = pref.getString("dl8", "\n");

                doll9 = pref.getString("dl9", "\n");
                doll10 = pref.getString("dl10", "\n");

                String col5 = doll8 + doll9 + doll10;

                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[7].getText().toString().equals(" ")) {
                                    t1[7].setText(tv.getText());
                                    t1[7].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                                else if (t1[8].getText().toString().equals(" ")) {
                                    t1[8].setText(tv.getText());
                                    t1[8].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                                else if (t1[9].getText().toString().equals(" ")) {
                                    t1[9].setText(tv.getText());
                                    t1[9].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }


            }


            else if (pref.getInt("comp", 0) <= 1200) {
                // Tier 1071 to 1200 joins only "dl9" and "dl10"; its handler chain also checks
                // slots 0 to 9.
                doll9 = pref.getString("dl9", "\n");

                doll10 = pref.getString("dl10", "\n");

                String col5 = doll9 + doll10;


                mx = col5.split("\n");


                rand = r.nextInt(mx.length);

                if (pref.getInt("comp", 0) == level) {
                    found = pref.getString("found", "SPTQMM").split("SPTQ");
                    while (foundcheck(found, mx[rand].toUpperCase())) {
                        rand = new Random().nextInt(mx.length);
                    }

                    gword = mx[rand].toUpperCase();
                } else {

                    gword = mx[rand].toUpperCase();
                }

                sword = shuffle(gword);

                try {

                    meaning = translate("en", langcode, gword);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                t1 = new TextView[sword.length()];


                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, 180);
                lp.setMargins(10, 10, 10, 10);
                lp.gravity = Gravity.CENTER;


                for (int i = 0; i < sword.length(); i++) {

                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setBackgroundColor(Color.GRAY);
                    tv.setTextColor(Color.RED);
                    tv.setText(" ");

                    t1[i] = tv;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l1.addView(tv);
                        }
                    });

                }

                for (int i = 0; i < sword.length(); i++) {
                    final TextView tv = new TextView(playground.this);
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(34);
                    tv.setPadding(6, 6, 6, 6);
                    if (Build.VERSION.SDK_INT >= 21) {
                        tv.setElevation(8);
                    }
                    tv.setText(String.valueOf(sword.charAt(i)));
                    tv.setTextColor(Color.BLACK);
                    tv.setBackground(getResources().getDrawable(R.drawable.border3));
                    tv.setBackgroundColor(Color.YELLOW);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {


                                if (t1[0].getText().toString().equals(" ")) {
                                    t1[0].setText(tv.getText());
                                    t1[0].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[1].getText().toString().equals(" ")) {
                                    t1[1].setText(tv.getText());
                                    t1[1].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[2].getText().toString().equals(" ")) {
                                    t1[2].setText(tv.getText());
                                    t1[2].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[3].getText().toString().equals(" ")) {
                                    t1[3].setText(tv.getText());
                                    t1[3].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[4].getText().toString().equals(" ")) {
                                    t1[4].setText(tv.getText());
                                    t1[4].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[5].getText().toString().equals(" ")) {
                                    t1[5].setText(tv.getText());
                                    t1[5].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[6].getText().toString().equals(" ")) {
                                    t1[6].setText(tv.getText());
                                    t1[6].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                } else if (t1[7].getText().toString().equals(" ")) {
                                    t1[7].setText(tv.getText());
                                    t1[7].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                                else if (t1[8].getText().toString().equals(" ")) {
                                    t1[8].setText(tv.getText());
                                    t1[8].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                                else if (t1[9].getText().toString().equals(" ")) {
                                    t1[9].setText(tv.getText());
                                    t1[9].setBackgroundColor(Color.WHITE);
                                    tv.setText(" ");
                                    tv.setClickable(false);
                                    tv.setVisibility(View.INVISIBLE);
                                    tapcount++;
                                    mpp.start();
                                    chck(tapcount);
                                }
                            } catch (Exception e) {


                                Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                            }
                        }


                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l2.addView(tv);
                        }
                    });

                }

            }
            // The result is unused. The round exists only through the fields and queued view posts
            // set above.
            return null;
        }
        @Override
        protected void onProgressUpdate(Void...nothing) {

            //Do nothing
        }
        @Override
        protected void onPostExecute(final String result) {


            // Runs on the UI thread after all addView posts queued by doInBackground. tapcount is
            // 0 here, so for any non-empty word chck goes to its second branch and starts blinking
            // slot 0.
            chck(tapcount);

        }

        @Override
        protected void onPreExecute() {


        }
    }


    /**
     * Fetches the translation of gword in the background. Because it is queued behind
     * BuildRoundTask on the serial executor, gword is already chosen when it runs. For tiers above
     * 60, it repeats the translate call BuildRoundTask has already made.
     */
    private class MeaningTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            try {
                // On IOException, meaning keeps whatever BuildRoundTask set.
                meaning = translate("en",langcode,gword);
            } catch (IOException e) {
                e.printStackTrace();
            }



            return null;
        }
        @Override
        protected void onProgressUpdate(Void...nothing) {

            //Do nothing
        }
        @Override
        protected void onPostExecute(final String result) {



        }

        @Override
        protected void onPreExecute() {


        }
    }

    /**
     * Linear exact-match search used by the level-up redraw. It is case-sensitive, returns true on
     * the first equal element and false for an empty array.
     */
    public boolean foundcheck(String[] w, String s)
    {

        for(String a: w)
        {
            if(a.equals(s))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a random permutation by repeatedly removing a random index from a list of the
     * characters. Example: for "cat", removing index 2, then 0, then 0 gives "tca", returned as
     * "TCA". Every character is used exactly once, so the length is kept, and an empty input
     * returns an empty string.
     */
    public String shuffle( String input){
        List<Character> characters = new ArrayList<Character>();
        for(char c:input.toCharArray()){
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while(characters.size()!=0){
            // Math.random() is in [0, 1), so the product is truncated to an index from 0 to size -
            // 1 and is never equal to size.
            int randPicker = (int)(Math.random()*characters.size());
            output.append(characters.remove(randPicker));
        }
        // Writes the shuffled word to standard output each time a round is built.
        System.out.println(output.toString());
        return output.toString().toUpperCase();
    }


    /**
     * Called with tapcount after every placement and once from BuildRoundTask.onPostExecute. When
     * a equals the slot count it ends the round; otherwise it resets the blink loop for the next
     * slot.
     */
    public void chck(int a)
    {
        if (a ==sword.length())
        {
            try {

                // Stops the blink before judging, so no further run reads t1[tapcount], which is
                // now past the last slot.
                hand.removeCallbacks(r);
            }
            catch (Exception e)
            {

            }

            // Joins the slot letters from left to right. Example: slots T, A, C give comp "TAC",
            // and comp is what showWin shows and what is compared below.
            for(int i=0; i<sword.length(); i++)
            {
                comp = comp+t1[i].getText().toString();
            }

            // An exact match with the target wins. Any other arrangement wins only if it equals an
            // entry of mx exactly, case included. Example: with gword "CAT" and "ACT" stored in
            // the pool in upper case, spelling ACT also wins.
            if(comp.equals(gword))
            {
                showWin();

            }

            else if(check(mx,comp))
            {
                showWin();
            }

            else {

                // Every other full arrangement is a loss. The loss dialog reveals gword.
                showLoss();
            }


        }

        else {

            try {

                // Removing any pending run before reposting keeps exactly one r scheduled. Without
                // it, each tap would add another loop and the slot would toggle faster.
                hand.removeCallbacks(r);
            }
            catch (Exception e)
            {

            }
            hand.postDelayed(r,500);
        }
    }

    // Keeps the definition of the last entry in the response list
    private String getDefs(String term)
    {
        // Starts empty, so a request that fails before any definition is read returns an empty
        // string.
        String def = "";
        try {
            // The term is appended to the query without URL encoding, so callers must pass text
            // that is already valid in a query string.
            HttpURLConnection conn = (HttpURLConnection) new URL("http://api.urbandictionary.com/v0/define?term=" + term).openConnection();
            InputStream in = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            // Expects a JSON object whose "list" array holds objects with a "definition" field. An
            // empty list leaves def empty.
            JSONArray list = new JSONObject(response.toString()).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                def = list.getJSONObject(i).getString("definition");
            }
            in.close();
            return def;
        } catch (MalformedURLException e) {
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * Reads the raw resource wordss line by line into one builder. Line breaks are dropped, so the
     * lines "CAT" and "DOG" come back as "CATDOG". The reader is closed in the finally block even
     * when reading throws, and the IOException still reaches the caller.
     */
    private StringBuilder readWordList(Context context) throws IOException {
        InputStream is = context.getResources().openRawResource(R.raw.wordss);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder text = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } finally {
            reader.close();
        }
        return text;
    }

    /**
     * Static twin of foundcheck. chck uses it to accept any pool word that equals the spelled
     * answer exactly, case included.
     */
    public static boolean check(String[] haystack, String needle) {
        for(String s: haystack){
            if(s.equals(needle))
                return true;
        }
        return false;
    }

    /**
     * Performs a blocking HTTP GET and returns the response body as one string with line breaks
     * removed. Android forbids network calls on the main thread, which is why it is only called
     * from doInBackground. Network failures surface as IOException, which both tasks catch.
     */
    private static String translate(String langFrom, String langTo, String text) throws IOException {

        // The script's address is the setting "translate.url", with the named script as default.
        String urlStr = System.getProperty("translate.url", "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec") +
                "?q=" + URLEncoder.encode(text, "UTF-8") +
                "&target=" + langTo +
                "&source=" + langFrom;
        // Only the text is URL-encoded; the language codes are appended as given. Example:
        // translate("en", "bn", "CAT") sends q=CAT&target=bn&source=en.
        URL url = new URL(urlStr);
        StringBuilder response = new StringBuilder();
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Sends a browser-style User-Agent header with the request.
        conn.setRequestProperty("User-Agent", "Mozilla/5.0");
        BufferedReader in = new BufferedReader(
                new InputStreamReader(conn.getInputStream()));
        String inputLine;
        while ((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }
        in.close();
        return response.toString();
    }

    /**
     * Shows the non-cancelable win dialog and records the reward. Setting resultShown first keeps
     * onDestroy from charging the leave penalty after a win.
     */
    public void showWin()
    {
        mp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();

        resultShown = 1;
        alertDialog.setCancelable(false);

        View alertLayout = inflater.inflate(R.layout.dia, null);
        alertDialog.setView(alertLayout);

        dtx1 = alertLayout.findViewById(R.id.wrd);
        dtx2=alertLayout.findViewById(R.id.lev);
        dtx3=alertLayout.findViewById(R.id.scor);

        // Shows what the player spelled, which can be a different valid pool word rather than
        // gword.
        dtx1.setText(comp.toUpperCase());
        // Level-up branch. Example: level 7 stores "lv" 8 and shows "Level UP\n8"; level 1200
        // stores 1200 again. The score rises by 100, a badge counter is bumped and gword becomes
        // the only word in "found".
        if(pref.getInt("comp",0)==level) {



            dtx2.setText("Level UP\n"+(level + 1));
            if(level!=1200) {
                pref.edit().putInt("lv", level + 1).apply();
                tlevel.setText("Level " + (level + 1));
            }

            if(level==1200)
            {
                pref.edit().putInt("lv", 1200).apply();
                tlevel.setText("Level " + (1200));
            }
            // Read-then-write addition. Example: a stored score of 350 becomes 450 and the header
            // shows 450.
            pref.edit().putInt("score", pref.getInt("score", 0) + 100).apply();
            tscore.setText("Score\n"+pref.getInt("score",0));

            dtx3.setText("Score  +100");

            badgecheck();

            // Overwrites "found" with just this word and the marker, which BuildRoundTask splits
            // back into a one-word list for the next level-up draw.
            pref.edit().putString("found", gword+"SPTQ").apply();
        }
        else
        {

            // In a replayed level, where "comp" differs from level, the level line is hidden and
            // only 10 points are added.
            dtx2.setVisibility(View.GONE);

            pref.edit().putInt("score", pref.getInt("score", 0) + 10).apply();
            tscore.setText("Score\n"+pref.getInt("score",0));

            dtx3.setText("Score  +10");

        }




        dbt = alertLayout.findViewById(R.id.goho);
        dbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // If an interstitial is loaded it is shown, and its onAdClosed callback navigates.
                // Otherwise the levels activity is started directly with the same "tier" extra.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else
                {
                    Intent i = new Intent(playground.this,levels.class);

                    i.putExtra("tier",pref.getInt("tvalue",0));
                    startActivity(i);
                }

            }
        });

        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }

    /**
     * Shows the non-cancelable loss dialog with the correct word. Only in a level-up round does it
     * offer the skip and gem buttons and take 50 points.
     */
    public void showLoss()
    {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();

        resultShown = 1;
        alertDialog.setCancelable(false);

        View alertLayout = inflater.inflate(R.layout.dia, null);
        alertDialog.setView(alertLayout);

        dtx1 = alertLayout.findViewById(R.id.wrd);
        dtx2=alertLayout.findViewById(R.id.lev);

        skipbutt = alertLayout.findViewById(R.id.skipbutt);
        gembut = alertLayout.findViewById(R.id.gembut);

        upt = alertLayout.findViewById(R.id.upt);





        upt.setText("Wrong !!!");
        upt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rd));

        dtx2.setVisibility(View.GONE);
        dtx3=alertLayout.findViewById(R.id.scor);
        dtx1.setText("Correct Word : "+gword);

        // Level-up loss. Example: a score of 30 becomes -20, because the subtraction has no lower
        // bound. A paid skip from here then adds 100 in showthatskip, so losing and then skipping
        // nets +50.
        if(pref.getInt("comp",0)==level) {

            skipbutt.setVisibility(View.VISIBLE);
            gembut.setVisibility(View.VISIBLE);
            skipbutt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the gem-priced skip offer on top of this dialog. The loss dialog stays
                    // open underneath.
                    showSkipOffer();
                }
            });


            dtx3.setText("Score  -50");
            dtx3.setBackgroundDrawable(getResources().getDrawable(R.drawable.rd));

            pref.edit().putInt("score", pref.getInt("score", 0)-50).apply();
            tscore.setText("Score\n"+pref.getInt("score",0));

            gembut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Shows the rewarded video only if one has loaded; otherwise the tap does
                    // nothing.
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }

                }
            });

        }
        else
        {

            // In a replay the score line is hidden and no points are taken.
            dtx3.setVisibility(View.INVISIBLE);

        }

        dbt = alertLayout.findViewById(R.id.goho);
        dbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same exit as the win dialog: an interstitial when loaded, whose close callback
                // starts the levels activity, or the levels activity at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else
                {

                    Intent i = new Intent(playground.this,levels.class);

                    i.putExtra("tier",pref.getInt("tvalue",0));
                    startActivity(i);
                }

            }
        });


        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }




    /**
     * Opens the cancelable help dialog from the qsdia layout; its ok button dismisses it. The View
     * parameter lets it serve as a click handler and is not read.
     */
    public void calc3(View v)

    {

        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.qsdia, null);
        alertDialog.setView(alertLayout);

        final Button c = alertLayout.findViewById(R.id.ok);

        final AlertDialog al = alertDialog.create();

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });

        al.show();


    }


    /**
     * Opens a dialog with the current gem count and an offer to earn gems by watching a rewarded
     * video.
     */
    public void gemstat(View v)

    {

        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.gemdia, null);
        alertDialog.setView(alertLayout);

        final Button c = alertLayout.findViewById(R.id.cross);

        final AlertDialog al = alertDialog.create();

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });


        Button gt = alertLayout.findViewById(R.id.getgem);
        // The earn button is hidden if no rewarded ad has loaded when the dialog opens. The click
        // checks again, because the ad may be used or still loading by then.
        if(!mRewardedVideoAd.isLoaded())
        {
            gt.setVisibility(View.INVISIBLE);
        }
        gt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }

                // The gem dialog closes after the earn tap whether or not a video was shown.
                // onRewarded later opens gotgems separately.
                al.dismiss();
            }
        });

        TextView gtx = alertLayout.findViewById(R.id.gt);

        // A snapshot of the gem count when the dialog opens. A reward arriving while it is open
        // does not update this text.
        gtx.setText(""+pref.getInt("gem",10));




        al.show();


    }




    /**
     * Opens a dialog with the stored score and buttons to share it or rate the app.
     */
    public void scoredia(View v)

    {

        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.scoredia, null);
        alertDialog.setView(alertLayout);

        final Button c = alertLayout.findViewById(R.id.cross);

        TextView txm = alertLayout.findViewById(R.id.txm);

        txm.setText(""+pref.getInt("score",0));

        final AlertDialog al = alertDialog.create();

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });

        Button share = alertLayout.findViewById(R.id.share);
        Button rate = alertLayout.findViewById(R.id.rate);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends plain text with the score through the system chooser. Any failure,
                // including the case where no app handles the chooser, is swallowed, so the tap
                // then simply does nothing.
                try {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);

                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "SCRAMBLED !!!");
                    String sAux = "\nThink Yourself a Genius ?\n"+"Beat My Score "+pref.getInt("score",0)+ "\nShow your Expertize by solving the Scrambled Words !!!\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.landenix.dp.wordmatch\n\n";
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch(Exception e) {	}

            }
        });



        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a market-scheme link from the running package name, so it always points
                // at the installed app's own store entry.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The start call uses the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity context.
                // The other flags keep the store page out of this app's history and open it as a
                // separate document task.
                gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // If no app handles market links, the web store page is opened instead, also as a new task.
                    getApplicationContext().startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    getApplicationContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

            }
        });



        al.show();


    }

    /**
     * Click-handler form of showSkipOffer. The View argument is ignored.
     */
    public void butskip(View v)
    {

        showSkipOffer();

    }


    /**
     * Offers to skip the current word for 4 gems, or to earn gems by video. Choosing the skip
     * opens showthatskip, whose result dialog cannot be cancelled.
     */
    public void showSkipOffer()

    {

        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.skipdia, null);
        alertDialog.setView(alertLayout);

        Button skipb = alertLayout.findViewById(R.id.skipbutt);
        Button gembutt = alertLayout.findViewById(R.id.gembut);
        final AlertDialog al = alertDialog.create();

        // The earn option is removed entirely (GONE) when no rewarded ad is loaded at the moment
        // the dialog opens.
        if(!mRewardedVideoAd.isLoaded())
        {
            gembutt.setVisibility(View.GONE);
        }
        skipb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Costs 4 gems and refuses below 4. Example: 10 gems become 6; with 3 gems only
                // the toast appears and nothing changes.
                if(pref.getInt("gem",10)<4)
                {
                    Toast.makeText(playground.this,"Not Enough Gems !",Toast.LENGTH_LONG).show();
                }
                else
                {
                    pref.edit().putInt("gem",pref.getInt("gem",10) - 4 ).apply();

                    tgem.setText(""+pref.getInt("gem",10));

                    // This offer dialog is not dismissed first. The skip result dialog opens on
                    // top of it.
                    showthatskip();
                }

                mpp.start();
            }
        });


        gembutt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }

                mpp.start();
            }
        });



        final Button c = alertLayout.findViewById(R.id.cross);

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });



        al.show();

    }



    /**
     * Result dialog after a paid skip. On a level-up round it stores level + 1 (held at 1200) and
     * adds 100 points; otherwise it adds 10. Unlike showWin, it writes neither "found" nor a badge
     * counter, and it changes only stored values, not tlevel or tscore.
     */
    public void showthatskip()
    {
        // Plays the tap sound on entry; it plays again just before the dialog is shown below.
        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        // Counts as a result, so onDestroy does not charge the leave penalty after a paid skip.
        resultShown = 1;
        alertDialog.setCancelable(false);

        View alertLayout = inflater.inflate(R.layout.skippeddia, null);
        alertDialog.setView(alertLayout);



        Button skip = alertLayout.findViewById(R.id.goho);
        // Leaves the same way as the win and loss dialogs: an interstitial when loaded, otherwise
        // the levels activity with the stored "tvalue" as its "tier".
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else
                {
                    Intent i = new Intent(playground.this,levels.class);

                    i.putExtra("tier",pref.getInt("tvalue",0));
                    startActivity(i);
                }



                mpp.start();
            }
        });


        TextView a1 = alertLayout.findViewById(R.id.lev);
        TextView a2 = alertLayout.findViewById(R.id.scor);



        if(pref.getInt("comp",0)==level) {



            a1.setText("Level  +1");
            a2.setText("Score  +100");

            // Example: level 57 stores 58, and level 1200 stays 1200 because of the cap.
            pref.edit().putInt("lv", Math.min(level + 1, 1200)).apply();

            pref.edit().putInt("score", pref.getInt("score", 0) + 100).apply();



        }
        else
        {

            // A skip in a replayed level hides the level line and adds only 10 points.
            a1.setVisibility(View.GONE);

            a2.setText("Score :: +10");



            pref.edit().putInt("score", pref.getInt("score", 0) + 10).apply();

        }


        mpp.start();
        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }



    /**
     * Fills the hint dialog from the code passed in: 1 shows meaning, 2 the first letter of gword
     * and 3 its last letter. Any other value leaves the layout's own text and plays no sound. Gems
     * are charged by the caller before this runs.
     */
    public void showidea(int a)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.showidea, null);
        alertDialog.setView(alertLayout);

        final AlertDialog al = alertDialog.create();

        TextView txm = alertLayout.findViewById(R.id.txm);


        switch (a)
        {
            case 1: txm.setText(meaning);
            mpp.start();
                break;

            case 2: txm.setText(""+gword.charAt(0));
                mpp.start();
                break;

            // The last letter is at index length - 1. Example: "CAT" has length 3, so index 2
            // gives T.
            case 3: txm.setText(""+gword.charAt(gword.length()-1));
                mpp.start();

                break;
        }


        final Button c = alertLayout.findViewById(R.id.ok);

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });




        al.show();

    }





    /**
     * Opens the hint menu. The meaning hint costs 3 gems, the first letter 3 and the last letter
     * 2, and an earn-by-video button is shown when an ad is loaded.
     */
    public void ideadia(View v)

    {

        mpp.start();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.ideadia, null);
        alertDialog.setView(alertLayout);

        Button m = alertLayout.findViewById(R.id.mean);
        Button f = alertLayout.findViewById(R.id.frst);
        Button l = alertLayout.findViewById(R.id.last);

        Button g = alertLayout.findViewById(R.id.getgem);

        // No translation is available yet, or translate failed, so the meaning option is removed
        // rather than offered for gems.
        if(meaning.equals(""))
        {
            m.setVisibility(View.GONE);
        }
        if(!mRewardedVideoAd.isLoaded())
        {
            g.setVisibility(View.GONE);
        }

        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Refuses below 3 gems. Example: 5 gems become 2 and the meaning dialog opens; a
                // second tap on it is then refused.
                if(pref.getInt("gem",10)<3)
                {
                    Toast.makeText(playground.this,"Not Enough Gems !",Toast.LENGTH_LONG).show();
                }
                else
                {
                    pref.edit().putInt("gem",pref.getInt("gem",10) - 3 ).apply();

                    tgem.setText(""+pref.getInt("gem",10));

                    showidea(1);
                }

                mpp.start();
            }
        });


        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same price and check as the meaning hint. The hint itself comes from gword, so
                // it is always available.
                if(pref.getInt("gem",10)<3)
                {
                    Toast.makeText(playground.this,"Not Enough Gems !",Toast.LENGTH_LONG).show();
                }
                else
                {
                    pref.edit().putInt("gem",pref.getInt("gem",10) - 3 ).apply();

                    tgem.setText(""+pref.getInt("gem",10));

                    showidea(2);
                }

                mpp.start();
            }
        });


        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {





                // The cheapest hint, at 2 gems. Example: with exactly 2 gems the last letter is
                // shown and the count drops to 0.
                if(pref.getInt("gem",10)<2)
                {
                    Toast.makeText(playground.this,"Not Enough Gems !",Toast.LENGTH_LONG).show();
                }
                else
                {
                    pref.edit().putInt("gem",pref.getInt("gem",10) - 2 ).apply();

                    tgem.setText(""+pref.getInt("gem",10));

                    showidea(3);
                }

                mpp.start();
            }
        });



        g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the rewarded video if loaded. Gems arrive later through onRewarded, which
                // also opens the gotgems confirmation.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }

                mpp.start();
            }
        });

        // The hint menu stays open after a hint is bought; only the cross button closes it.
        final AlertDialog al = alertDialog.create();

        final Button c = alertLayout.findViewById(R.id.cross);

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });



        al.show();

    }


    /**
     * Confirmation dialog opened from onRewarded after the 5 gems are stored. It is cancelable,
     * and its ok button closes it.
     */
    public void gotgems() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(playground.this);
        LayoutInflater inflater = getLayoutInflater();


        alertDialog.setCancelable(true);

        View alertLayout = inflater.inflate(R.layout.rewarded, null);
        alertDialog.setView(alertLayout);

        final AlertDialog al = alertDialog.create();

        final Button c = alertLayout.findViewById(R.id.ok);

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                al.dismiss();
            }
        });

        al.show();

    }


    @Override
    public void onBackPressed() {



    }

    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);

        // Leaving a level-up round before any win, loss or skip dialog has appeared costs 50
        // points. Example: a score of 200 becomes 150. A replay, or a screen that has already
        // shown a result, costs nothing.
        if(resultShown==0)
        {
            if(pref.getInt("comp",0)==level)
            pref.edit().putInt("score",pref.getInt("score",0)-50).apply();
        }

        // Removing r before the players are released and the views go away stops the blink from
        // touching t1 after destruction.
        hand.removeCallbacks(r);
        mp.release();
        mpp.release();
        coin.release();
        super.onDestroy();
    }


    /**
     * Increments one of "bad1" to "bad12", chosen by the stored "comp" value. These bands (60,
     * 150, 240, 360 and so on) differ from the word-pool tiers in BuildRoundTask. The last test,
     * >= 1080, only ever sees values above 1080, because 1080 itself matches the branch before it.
     */
    public void badgecheck()
    {
        // Example: comp 100 fails the <=60 test and matches <=150, so "bad2" rises by one. Only
        // the first matching band is incremented.
        if(pref.getInt("comp",0)<=60)
            pref.edit().putInt("bad1",pref.getInt("bad1",0)+1).apply();

        else if(pref.getInt("comp",0)<=150)
            pref.edit().putInt("bad2",pref.getInt("bad2",0)+1).apply();

        else if(pref.getInt("comp",0)<=240)
            pref.edit().putInt("bad3",pref.getInt("bad3",0)+1).apply();

        else if(pref.getInt("comp",0)<=360)
            pref.edit().putInt("bad4",pref.getInt("bad4",0)+1).apply();

        else if(pref.getInt("comp",0)<=450)
            pref.edit().putInt("bad5",pref.getInt("bad5",0)+1).apply();

        else if(pref.getInt("comp",0)<=540)
            pref.edit().putInt("bad6",pref.getInt("bad6",0)+1).apply();

        else if(pref.getInt("comp",0)<=630)
            pref.edit().putInt("bad7",pref.getInt("bad7",0)+1).apply();

        else if(pref.getInt("comp",0)<=750)
            pref.edit().putInt("bad8",pref.getInt("bad8",0)+1).apply();

        else if(pref.getInt("comp",0)<=840)
            pref.edit().putInt("bad9",pref.getInt("bad9",0)+1).apply();

        else if(pref.getInt("comp",0)<=960)
            pref.edit().putInt("bad10",pref.getInt("bad10",0)+1).apply();

        else if(pref.getInt("comp",0)<=1080)
            pref.edit().putInt("bad11",pref.getInt("bad11",0)+1).apply();

        else if(pref.getInt("comp",0)>=1080)
            pref.edit().putInt("bad12",pref.getInt("bad12",0)+1).apply();

    }


}
