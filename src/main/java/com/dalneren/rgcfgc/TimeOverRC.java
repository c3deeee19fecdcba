/*
 * Shows a full-screen screen whose gradient button opens QuestionsRC and closes this one, but only
 * when a network is active; otherwise a non-cancelable dialog with a retry button takes over.
 * isNetworkConnected is consulted once in onCreate and again on every retry tap, so the screen can
 * recover without the user leaving it.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sdsmdg.tastytoast.TastyToast;

public class TimeOverRC extends AppCompatActivity {

    Button playAgainButton;
    TextView timeUpText;
    private Button retrye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_over_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Only this branch binds the views and the click listener, so while offline the play-again
        // button is never wired up.
        if (isNetworkConnected()==true) {


            playAgainButton = findViewById(R.id.playAgainButton);
            timeUpText = findViewById(R.id.timeUpText);
            GradientDrawable grd_btton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
            playAgainButton.setBackgroundDrawable(grd_btton);

            playAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing right after the launch drops this screen from the back stack, so
                    // pressing back in QuestionsRC does not return here.
                    Intent back = new Intent(TimeOverRC.this, QuestionsRC.class);
                    startActivity(back);
                    finish();

                }
            });
        }

        else {
            LayoutInflater layoutInflater1=getLayoutInflater();
            View alertLayout=layoutInflater1.inflate(R.layout.dialog_no_internet,null,false);

            // The dialog is created on this activity and shown at the end of the branch, after its
            // retry button is styled and wired.
            final Dialog dialog=new Dialog(TimeOverRC.this);
            dialog.setContentView(alertLayout);
            // Non-cancelable, so back presses and outside taps cannot close it; a tap on retry
            // with a network active is the only way out.
            dialog.setCancelable(false);

            GradientDrawable grade_dailog = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
            retrye = alertLayout.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(grade_dailog);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked again at click time. A successful retry reopens
                    // the screen so the connected branch runs.
                    if (isNetworkConnected()==true){
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();

                    }
                    else {
                        // On a failed retry the dialog stays open and a centered error toast
                        // appears, so the user can tap again.
                        Toast tst = TastyToast.makeText(TimeOverRC.this,"Check Your Internet Connection",
                                TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                        tst.setGravity(Gravity.CENTER,0,0);
                        tst.setDuration(TastyToast.LENGTH_SHORT);
                        tst.show();
                    }
                }
            });
            dialog.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Calls finish explicitly after the default back handling, so the activity is closed
        // either way.
        super.onBackPressed();
        finish();
    }

    /**
     * Treats any active network as connected; a null active network is the offline case.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
