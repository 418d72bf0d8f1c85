/*
 * On its first run, builds word lists grouped by length from two raw text resources, saves them in
 * the "level" preferences and then opens MainActivity; later runs just wait 3.5 seconds and open
 * it. Two AsyncTasks do the build: each task's onPreExecute reads its resource on the UI thread,
 * its doInBackground groups the entries by length 3 to 10 into single strings, and its
 * onPostExecute sets a done flag. Whichever task finishes second starts MainActivity, records the
 * "start" flag and closes this screen. Meanwhile a Handler loop shows a percentage driven by the
 * dictionary task's progress counter.
 */
package com.landenix.sc.wordmatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Splash screen whose fields hold the in-progress buckets and the completion flags that the two
 * tasks share.
 */
public class startpage extends AppCompatActivity {
    MediaPlayer mp;
    /**
     * Buckets for the word list, one per word length from 3 to 10; each word is appended with the
     * lowercase marker "sptq", which becomes "SPTQ" when the bucket is upper-cased before saving.
     */
    String coll3="";
    String coll4="";
    String coll5="";
    String coll6="";
    String coll7="";
    String coll8="";
    String coll9="";
    String coll10="";
    /**
     * Buckets for the dictionary, one per word length from 3 to 10, with each entry followed by a
     * newline.
     */
    String doll3="";
    String doll4="";
    String doll5 = "";
    String doll6="";
    String doll7="";
    String doll8="";
    String doll9="";
    String doll10="";
    int startFlag=0;
    SharedPreferences prefs;
    String words[];
    String dictWords[];
    /**
     * Each flag is set to 1 in its task's onPostExecute; both callbacks run on the UI thread, so
     * each check there sees the other task's flag as it stands.
     */
    int collDone=0;
    int dictDone=0;
    TextView scr2;
    ProgressBar pbar;
    /**
     * Count of dictionary lines handled so far; it is incremented on the background thread and
     * read by progressUpdater.
     */
    int progress=0;
    TextView dtx;
    Handler handler;
    Runnable progressUpdater;
    ArrayList<String> fileContents;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpage);
        mp=MediaPlayer.create(this, R.raw.tik);
        scr2=findViewById(R.id.scr2);
        pbar=findViewById(R.id.pbar);
        dtx=findViewById(R.id.dtx);
        handler=new Handler();
        progressUpdater=new Runnable() {
            @Override
            public void run() {
                // Integer division: with progress at 4996, 499600 / 9991 gives 50, so the text
                // shows 50%.
                int a=(progress*100)/9991;
                dtx.setText("Loading For The First Time...\n"+a+"%");
                // Reposts itself every two seconds until onDestroy removes the callback.
                handler.postDelayed(progressUpdater,2000);
            }
        };
        prefs = getApplicationContext().getSharedPreferences("level",Context.MODE_PRIVATE);
        startFlag=prefs.getInt("start",0);
        // The "start" flag is written only after both tasks finish and the dictionary was read, so
        // an interrupted first launch, or one whose dictionary copy failed, repeats the whole build.
        if(startFlag==0){
            // execute() runs each task's onPreExecute at once on this thread, so the raw word list
            // is read and the dictionary is copied and loaded before the progress bar becomes
            // visible.
            new WordListTask().execute();
            new DictionaryTask().execute();
            pbar.setVisibility(View.VISIBLE);
            dtx.setVisibility(View.VISIBLE);
            handler.postDelayed(progressUpdater,1000);
        }
        else{
            // Later launches skip the build and hold the splash screen for 3.5 seconds on a plain
            // thread.
            Thread td=new Thread(){
                public void run()
                {
                    try
                    {
                        sleep(3500);

                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        // Placed in finally, so MainActivity opens even if the sleep is
                        // interrupted.
                        Intent in = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(in);
                        finish();
                    }
                }
            };
            td.start();
        }
    }
    /**
     * Joins the lines of the raw word list with nothing between them, so entries are separated
     * only by the markers inside the text; the reader is closed even if a read fails.
     */
    private StringBuilder readWordList(Context context) throws IOException {
        InputStream is = context.getResources().openRawResource(R.raw.wordss);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb;
        } finally {
            reader.close();
        }
    }

    /**
     * Copies the raw dictionary into app storage, then reads it back one line per entry; a failed
     * copy is thrown before the read, leaving fileContents empty, and a failed read leaves it
     * empty or partial.
     */
    public void loadDictionary() throws IOException {
        File myFile = new File(getFilesDir() + File.separator + "wordss2.txt");
        fileContents = new ArrayList<String>();
        InputStream is = getResources().openRawResource(R.raw.wordss2);
        // FileOutputStream replaces any earlier wordss2.txt, so a repeated first launch copies
        // into a fresh file.
        FileOutputStream fos = new FileOutputStream(myFile);

        byte[] data = new byte[1024];
        int count = 0;
        // read returns -1 at the end of the stream, which ends the loop; each pass writes only the
        // count bytes actually read.
        while ((count = is.read(data)) > 0) {
            fos.write(data, 0, count);
        }
        fos.close();
        is.close();

        try {
            FileReader fileReader = new FileReader(myFile);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                this.fileContents.add(line);
            }
            bufferedReader.close();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    private class WordListTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Words shorter than 3 or longer than 10 letters match no branch and are dropped; for
            // example, CAT adds "CATsptq" to coll3.
            for(int i=0;i<words.length;i++){
                if(words[i].length()==3){
                    coll3+=words[i]+"sptq";
                }else if(words[i].length()==4){
                    coll4+=words[i]+"sptq";
                }else if(words[i].length()==5){
                    coll5+=words[i]+"sptq";
                }else if(words[i].length()==6){
                    coll6+=words[i]+"sptq";
                }else if(words[i].length()==7){
                    coll7+=words[i]+"sptq";
                }else if(words[i].length()==8){
                    coll8+=words[i]+"sptq";
                }else if(words[i].length()==9){
                    coll9+=words[i]+"sptq";
                }else if(words[i].length()==10){
                    coll10+=words[i]+"sptq";
                }
            }
            // Each bucket goes under its own key, cl3 to cl10, upper-cased so that its markers
            // read "SPTQ".
            prefs.edit().putString("cl3",coll3.toUpperCase()).apply();
            prefs.edit().putString("cl4",coll4.toUpperCase()).apply();
            prefs.edit().putString("cl5",coll5.toUpperCase()).apply();
            prefs.edit().putString("cl6",coll6.toUpperCase()).apply();
            prefs.edit().putString("cl7",coll7.toUpperCase()).apply();
            prefs.edit().putString("cl8",coll8.toUpperCase()).apply();
            prefs.edit().putString("cl9",coll9.toUpperCase()).apply();
            prefs.edit().putString("cl10",coll10.toUpperCase()).apply();

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String result) {
          collDone=1;
            if(collDone==1 && dictDone==1) {
                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);
                // The activity starts MainActivity and closes either way; only recording the flag
                // depends on the dictionary having lines.
                if(!fileContents.isEmpty())
                prefs.edit().putInt("start",1).apply();
                finish();
            }
        }

        @Override
        protected void onPreExecute() {
            StringBuilder text = null;
            try {
                text = readWordList(getApplicationContext());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Upper-casing first lets markers of any case match the "SPTQ" separator; for the text
            // catsptqdog this gives CAT and DOG, and split drops trailing empty entries.
            words = text.toString().toUpperCase().split("SPTQ");
        }
    }
    private class DictionaryTask extends AsyncTask<String, Void, String> {
        @Override protected String doInBackground(String... params) {
            // Uses the lines loaded by loadDictionary() in onPreExecute.
            dictWords=fileContents.toArray(new String[fileContents.size()]);
            for(int i=0;i<dictWords.length;i++) {
                // Every dictionary line, whatever its length, advances the counter shown by
                // progressUpdater.
                progress++;
                if (dictWords[i].length() == 3) {
                    doll3 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 4) {
                    doll4 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 5) {
                    doll5 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 6) {
                    doll6 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 7) {
                    doll7 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 8) {
                    doll8 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 9) {
                    doll9 += dictWords[i] + "\n";
                } else if (dictWords[i].length() == 10) {
                    doll10 += dictWords[i] + "\n";
                }
            }
                // Saved under dl3 to dl10 as newline-separated, upper-cased lists.
                prefs.edit().putString("dl3", doll3.toUpperCase()).apply();
                prefs.edit().putString("dl4", doll4.toUpperCase()).apply();
                prefs.edit().putString("dl5", doll5.toUpperCase()).apply();
                prefs.edit().putString("dl6", doll6.toUpperCase()).apply();
                prefs.edit().putString("dl7", doll7.toUpperCase()).apply();
                prefs.edit().putString("dl8", doll8.toUpperCase()).apply();
                prefs.edit().putString("dl9", doll9.toUpperCase()).apply();
                prefs.edit().putString("dl10", doll10.toUpperCase()).apply();
                return null;
        }
        @Override protected void onPostExecute(String result) {
            // Same completion check as in WordListTask: the first task to finish sees the other
            // flag still 0, so only the second one starts MainActivity.
            dictDone=1;
            if(collDone==1 && dictDone==1) {
                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);
                if(!fileContents.isEmpty())
                prefs.edit().putInt("start",1).apply();
                finish();
            }
        }
        @Override protected void onPreExecute() {
            try {
                // Runs on the UI thread during execute(), so the copy and the read finish before
                // doInBackground starts; an IOException from the copy is only printed.
                loadDictionary();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        @Override protected void onProgressUpdate(Void... values) {}
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting progress loop so it does not keep running after the activity is
        // gone, then frees the media player.
        handler.removeCallbacks(progressUpdater);
        mp.release();
        super.onDestroy();
    }
}
