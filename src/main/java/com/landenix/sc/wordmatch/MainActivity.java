/*
 * Shows the 120 tier labels in a plain ArrayAdapter list and turns a tap into an Intent for
 * levels; the menu then finishes, so levels is the only screen left.
 */
package com.landenix.sc.wordmatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu: lists the 120 tiers of ten levels each. Picking one opens levels for that tier; the
 * badges button opens badge on top of this screen.
 */
public class MainActivity extends AppCompatActivity {
    ListView tiers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String names[]=new String[120];
        for(int i=0;i<120;i++)
            names[i]="Tier "+(i+1);
        tiers=findViewById(R.id.tiers);
        tiers.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,names));
        tiers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // levels reads "tier" as the value just before the tier's first level.
                Intent i=new Intent(MainActivity.this,levels.class);
                // The zero-based row position times ten: the "Tier 2" row, position 1, sends 10,
                // and the last row, position 119, sends 1190.
                i.putExtra("tier",position*10);
                startActivity(i);
                // With the menu gone from the back stack, leaving levels has to start MainActivity
                // again, which MenuTest expects.
                finish();
            }
        });
    }

    public void badges(View v)
    {
        // No finish() here, so Back from badge lands on this same menu.
        startActivity(new Intent(MainActivity.this,badge.class));
    }
}
