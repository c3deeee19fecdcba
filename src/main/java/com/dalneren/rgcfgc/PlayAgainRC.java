/*
 * Play-again screen whose button, or the back key, simply closes it. When a network is active at
 * creation, the button is bound and wired. Otherwise a dialog that can't be cancelled appears. Its
 * Retry button, once a network is active, relaunches this activity with the same intent so
 * onCreate runs again online. With no network it shows an error toast.
 */
package com.dalneren.rgcfgc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sdsmdg.tastytoast.TastyToast;

public class PlayAgainRC extends Activity {

    Button playAgain;
    TextView wrongAnsText;

    private Button exitdl;
    private TextView txt_timer;
    /**
     * 7,200,000 ms, which is two hours.
     */
    private static final long START_TIME_IN_MILLIS = 7200000;
    private CountDownTimer mCountDownTimer ;
    public boolean mTimerRunning ;
    private String format = "a";
    private Button retrye;
    public long mEndTime;
    public long mTimeLeftInMillis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The button is bound and wired only when online at creation. Retry then reopens the
        // screen to wire it.
        if (isNetworkConnected()) {

            playAgain = findViewById(R.id.playAgainButton);
            wrongAnsText = findViewById(R.id.wrongAns);



            playAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        else{
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.dialog_no_internet,null,false);
            final Dialog dialog = new Dialog(PlayAgainRC.this);
            dialog.setContentView(alertLayout);
            dialog.setCancelable(false);
            retrye = alertLayout.findViewById(R.id.retrye);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

            retrye.setBackgroundDrawable(gd);

            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isNetworkConnected()){
                        dialog.dismiss();
                        // The new instance is started before this one finishes, so back never
                        // returns to the offline copy.
                        startActivity(getIntent());
                        finish();
                    }
                    else {
                        Toast toast = TastyToast.makeText(PlayAgainRC.this,"Check Your Internet Connection",Toast.LENGTH_SHORT,TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });

            dialog.show();
        }
    }



    @Override
    public void onBackPressed() {
        // Closes only this screen, returning to whatever started it.
        finish();
    }

    private boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Same test as in MainGiftCardRC: any active network counts as connected.
        return cm.getActiveNetworkInfo() != null;
    }
}
