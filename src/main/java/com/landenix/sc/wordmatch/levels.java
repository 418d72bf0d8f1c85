/*
 * Shows one tier of ten level buttons and unlocks them from saved progress. onCreate takes the
 * tier start from the Intent's "tier" extra and stores it as "tvalue". It labels the tier through
 * levelcheck, then compares the tens of the saved level "lv" with the tens of the tier start to
 * decide which buttons open. lvclick saves the chosen level as "comp" and moves to playground. The
 * click sound is created in onCreate and released in onDestroy.
 */
package com.landenix.sc.wordmatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class levels extends AppCompatActivity {
    SharedPreferences pref;
    int savedLevel,tvalue,openCount,compcode;
    TextView levt,levtt;
    MediaPlayer mpp;
    /**
     * Index i stands for level tvalue + i + 1, and the unlock loops rely on this order.
     */
    int id[]={R.id.bt1,R.id.bt2,R.id.bt3,R.id.bt4,R.id.bt5,R.id.bt6,R.id.bt7,R.id.bt8,R.id.bt9,R.id.bt10};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        mpp=MediaPlayer.create(this,R.raw.tik);

       pref=getApplicationContext().getSharedPreferences("level",MODE_PRIVATE);
        savedLevel=pref.getInt("lv",1);
        // The Intent must carry extras; a missing "tier" key reads as 0, which shows tier 1.
        tvalue= getIntent().getExtras().getInt("tier");

        pref.edit().putInt("tvalue",tvalue).apply();
        levt=findViewById(R.id.levt);
        levtt=findViewById(R.id.levtt);

        // The labels need levt and levtt, so this call must come after they are bound.
        levelcheck(tvalue);



            // With tvalue 20: savedLevel 25 gives tens 2 and 2, so five buttons open. A savedLevel
            // of 35 gives 3, so all buttons open. A savedLevel of 15 gives 1, so all stay locked.
            if(savedLevel/10==tvalue/10)
            {

                // This is the number of unlocked buttons in the tier. With tvalue 10 and savedLevel
                // 13, openCount is 3 and bt1 to bt3 open. It stays within 0..9 only when tvalue is
                // a multiple of 10.
                openCount=savedLevel-tvalue;


                // This case happens when the saved level equals the tier start, for example both
                // 20. Nothing opens, and the player sees the same message as for a later tier.
                if(openCount==0)
                 {
                    Toast.makeText(this,"Complete previous tier",Toast.LENGTH_LONG).show();
                    for (int i=0;i<10;i++)
                    {findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.lcrd));
                        findViewById(id[i]).setClickable(false);
                    }
                }
                else if(openCount==1)
                {

                    findViewById(id[0]).setBackgroundDrawable(getResources().getDrawable(R.drawable.ungreen));
                    findViewById(id[0]).setClickable(true);

                    for (int i=1;i<10;i++)
                    {findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.lcrd));
                        findViewById(id[i]).setClickable(false);}
                }
                else {
                    // Buttons 0 to openCount-1 open and the rest lock, so every button gets an
                    // explicit state.
                    for (int i = 0; i < openCount; i++) {
                        findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.ungreen));
                        findViewById(id[i]).setClickable(true);
                    }


                    for (int i=openCount;i<10;i++)
                    {findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.lcrd));
                    findViewById(id[i]).setClickable(false);}
                }
            }
            else if(savedLevel/10>tvalue/10)
            {
                // Progress is beyond this tier, so every level is open. For example, tvalue 10
                // with savedLevel 20 opens bt10, which is level 20.
                for (int i=0;i<10;i++)
                {
                    findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.ungreen));
                    findViewById(id[i]).setClickable(true);
                }

            }
        else if(savedLevel/10<tvalue/10)
        {
            // The saved progress lies in an earlier tier, so all ten buttons are locked and made
            // unclickable.
            Toast.makeText(this,"Complete previous tier",Toast.LENGTH_LONG).show();
            for (int i=0;i<10;i++)
            {
                findViewById(id[i]).setBackgroundDrawable(getResources().getDrawable(R.drawable.lcrd));
                findViewById(id[i]).setClickable(false);
            }
        }

    }

    /**
     * With tvalue 20, tapping bt3 saves 23 under "comp" before playground starts. An id outside
     * the switch leaves "comp" unchanged but still starts playground.
     */
    public void lvclick(View v)
    {
        mpp.start();
        switch (v.getId())
        {
            case R.id.bt1 :pref.edit().putInt("comp",tvalue+1).apply();
            break;

            case R.id.bt2 :pref.edit().putInt("comp",tvalue+2).apply();
                break;
            case R.id.bt3 :pref.edit().putInt("comp",tvalue+3).apply();
                break;
            case R.id.bt4 :pref.edit().putInt("comp",tvalue+4).apply();
                break;
            case R.id.bt5 :pref.edit().putInt("comp",tvalue+5).apply();
                break;
            case R.id.bt6 :pref.edit().putInt("comp",tvalue+6).apply();
                break;
            case R.id.bt7 :pref.edit().putInt("comp",tvalue+7).apply();
                break;
            case R.id.bt8 :pref.edit().putInt("comp",tvalue+8).apply();
                break;
            case R.id.bt9 :pref.edit().putInt("comp",tvalue+9).apply();
                break;
            case R.id.bt10 :pref.edit().putInt("comp",tvalue+10).apply();
                break;
        }
        Intent i=new Intent(levels.this,playground.class);
        startActivity(i);
        finish();
    }
    /**
     * Both labels come from the tier start, not from saved progress. For example, lv 150 gives
     * "Tier 16" and "Hard", because it fails lv<150 and passes lv<240.
     */
    public void levelcheck(int lv)
    {
        levtt.setText("Tier "+(lv/10+1));

        if(lv<60)
            levt.setText("Beginner");
        else if(lv<150)
            levt.setText("Normal");
        else if(lv<240)
            levt.setText("Hard");
        else if(lv<360)
            levt.setText("Expert");
        else if(lv<450)
            levt.setText("Master I");
        else if(lv<540)
            levt.setText("Master II");
        else if(lv<630)
            levt.setText("GrandMaster I");
        else if(lv<750)
            levt.setText("GrandMaaster II");
        else if(lv<840)
            levt.setText("Legendary I");
        else if(lv<960)
            levt.setText("Legendary II");
        else if(lv<1080)
            levt.setText("Champion");
        else if(lv>=1080)
            levt.setText("Ultimate Champion");

    }

    @Override
    public void onBackPressed() {

        // Back starts MainActivity and then finishes this screen, instead of only closing it.
        Intent i=new Intent(levels.this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // This frees the player created in onCreate, so lvclick cannot play the sound after this
        // point.
        mpp.release();
        super.onDestroy();
    }
}
