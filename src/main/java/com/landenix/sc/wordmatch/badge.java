/*
 * Shows twelve badge images whose artwork reflects saved progress. onCreate reads the saved level
 * under "lv" from the "level" preferences. For each badge whose level threshold has been passed,
 * it reads that badge's count ("bad1" to "bad12"), scales it by 100/60 with integer division, and
 * picks one of three drawables. Badges below their threshold keep the layout's image. All of this
 * runs once in onCreate, so preference changes appear only when the screen is created again.
 */
package com.landenix.sc.wordmatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class badge extends AppCompatActivity {
    /**
     * Each imN is bound to R.id.badN and is driven by the preference key badN.
     */
    ImageView im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12;
    SharedPreferences pref;
    /**
     * A missing "lv" key reads as 1, which is below every threshold, so no badge image changes.
     */
    int level;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge);
        // This is the same file and "lv" key that the levels screen reads, so both screens agree
        // on progress.
        pref=getSharedPreferences("level",Context.MODE_PRIVATE);
        level=pref.getInt("lv",1);
        // The views must be bound before the threshold checks below set their images.
        im1=findViewById(R.id.bad1);
        im2=findViewById(R.id.bad2);
        im3=findViewById(R.id.bad3);
        im4=findViewById(R.id.bad4);
        im5=findViewById(R.id.bad5);
        im6=findViewById(R.id.bad6);
        im7=findViewById(R.id.bad7);
        im8=findViewById(R.id.bad8);
        im9=findViewById(R.id.bad9);
        im10=findViewById(R.id.bad10);
        im11=findViewById(R.id.bad11);
        im12=findViewById(R.id.bad12);

        // The comparison is strict: level 60 leaves badge 1 unchanged, while 61 updates it.
        if(level>60)
        {
            // The arithmetic is integer: a count of 19 gives 1900/60 = 31, so bdg1; 25 gives 41,
            // so bdg2; 40 gives 66, so bdg3. A missing key reads as 0 and gives bdg1. When the
            // last else-if is reached it is always true, so each passed threshold sets one of the
            // three drawables.
            if((pref.getInt("bad1",0)*100/60)<33)
                im1.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad1",0)*100/60)<66)
                im1.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad1",0)*100/60)>=66)
                im1.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }

        if(level>140)
        {
            if((pref.getInt("bad2",0)*100/60)<33)
                im2.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad2",0)*100/60)<66)
                im2.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad2",0)*100/60)>=66)
                im2.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>230)
        {
            if((pref.getInt("bad3",0)*100/60)<33)
                im3.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad3",0)*100/60)<66)
                im3.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad3",0)*100/60)>=66)
                im3.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>350)
        {
            if((pref.getInt("bad4",0)*100/60)<33)
                im4.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad4",0)*100/60)<66)
                im4.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad4",0)*100/60)>=66)
                im4.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>440)
        {
            if((pref.getInt("bad5",0)*100/60)<33)
                im5.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad5",0)*100/60)<66)
                im5.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad5",0)*100/60)>=66)
                im5.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>530)
        {
            if((pref.getInt("bad6",0)*100/60)<33)
                im6.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad6",0)*100/60)<66)
                im6.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad6",0)*100/60)>=66)
                im6.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>620)
        {
            if((pref.getInt("bad7",0)*100/60)<33)
                im7.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad7",0)*100/60)<66)
                im7.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad7",0)*100/60)>=66)
                im7.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        // This follows the same pattern as badge 1, with threshold 740 and key bad8.
        if(level>740)
        {
            if((pref.getInt("bad8",0)*100/60)<33)
                im8.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad8",0)*100/60)<66)
                im8.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad8",0)*100/60)>=66)
                im8.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>830)
        {
            if((pref.getInt("bad9",0)*100/60)<33)
                im9.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad9",0)*100/60)<66)
                im9.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad9",0)*100/60)>=66)
                im9.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>950)
        {
            if((pref.getInt("bad10",0)*100/60)<33)
                im10.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad10",0)*100/60)<66)
                im10.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad10",0)*100/60)>=66)
                im10.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        if(level>1070)
        {
            if((pref.getInt("bad11",0)*100/60)<33)
                im11.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad11",0)*100/60)<66)
                im11.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad11",0)*100/60)>=66)
                im11.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }
        // This last badge uses greater-or-equal, so a level of exactly 1200 already updates it.
        if(level>=1200)
        {
            if((pref.getInt("bad12",0)*100/60)<33)
                im12.setImageDrawable(getResources().getDrawable(R.drawable.bdg1));
            else if ((pref.getInt("bad12",0)*100/60)<66)
                im12.setImageDrawable(getResources().getDrawable(R.drawable.bdg2));
            else if ((pref.getInt("bad12",0)*100/60)>=66)
                im12.setImageDrawable(getResources().getDrawable(R.drawable.bdg3));
        }




    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen and writes nothing to preferences.
        finish();
    }
}
