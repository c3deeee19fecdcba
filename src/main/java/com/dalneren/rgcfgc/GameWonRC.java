/*
 * Shows a full-screen win screen whose only action starts QuestionsRC again and closes this
 * screen.
 */
package com.dalneren.rgcfgc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public class GameWonRC extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_won_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);



    }


    /**
     * Restart the game
     */
    public void PlayAgain(View view) {
        // The View parameter matches the signature of a layout click handler. finish() removes
        // this screen, so back from the new game does not return to it.
        startActivity(new Intent(GameWonRC.this,QuestionsRC.class));
        finish();
    }
    /**
     * True when ConnectivityManager reports any active network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


}
