/*
 * Pays 80 coins for each of two rewarded videos started from one card, then locks the card behind
 * a one-hour countdown. A tap offers the first ad while flage is 1 and the second while it is 2,
 * if that ad is loaded. Each completion runs Video_1, which writes the coins to Database after two
 * seconds and refreshes the balance. The second completion sets the special_video preference and
 * calls startTimer. startTimer and onStop save the remaining time, running flag and end time in
 * the prefs3 file, and onStart reads them back, so the lockout lasts across restarts until
 * Updatetimer clears the preference.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SpecialVideoRC extends AppCompatActivity {
    private ImageView gifimg;
    private Database database;
    private RewardedVideoAd mRewardedVideoAd;
    private RewardedVideoAd mRewardedVideoAd2;
    private TextView total_spin,txt_timer;
    private CardView svideo;
    private Button retrye;
    /**
     * dialog3 is rebuilt on every tap that reaches a timer dialog, so the field holds the newest
     * one, and its exit button dismisses that one.
     */
    Dialog dialog,dialog1,dialog3;
    LinearLayout header,buttonn;
    private Button exitdl;
    private CountDownTimer mCountDownTimer;

    /**
     * One hour (3,600 s × 1,000 ms). It is the default remaining time and the value Updatetimer
     * resets to.
     */
    private final long START_TIME_IN_MILLIS = 3600000;
    /**
     * mTimeLeftInMillis, mTimerRunning and mEndTime are saved under millisLeft1, timerRunning1 and
     * endTime1. mEndTime is a wall-clock instant from System.currentTimeMillis, so time that
     * passes while the screen is gone still counts.
     */
    public long mTimeLeftInMillis;
    public boolean mTimerRunning;
    public long mEndTime;
    private String format = "a";
    CountDownTimer countDownTimer;
    /**
     * Counts this instance's video completions, starting at 1. It is not persisted, so a new
     * instance starts at 1 again. Above 2 the card only opens the timer dialog.
     */
    int flage = 1;

    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gd);
                buttonn.setBackgroundDrawable(gd);


            }
        }, 500);



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_video_rc);

        // This dialog's exit button and timer text become the first values of exitdl and
        // txt_timer, until a displayed dialog replaces them.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
        gifimg = dialog.findViewById(R.id.gifimg);
        Glide.with(SpecialVideoRC.this).
                load(R.drawable.timerimg).
                into(gifimg);

        // Two instances are taken, one for each video step. loadRewardedVideoAd requests both with
        // the same unit id.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd2 = MobileAds.getRewardedVideoAdInstance(this);

        ImageView gift = findViewById(R.id.gift);
        Glide.with(SpecialVideoRC.this).
                load(ImageIcon.gift).
                into(gift);

        // Finishes this screen before opening MainGiftCardRC, so it is not left on the back stack.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(SpecialVideoRC.this,MainGiftCardRC.class));
            }
        });


        // Loading starts at creation so an ad can be ready by the first tap. show() is called only
        // when isLoaded() is true.
        loadRewardedVideoAd();



        // banner ads
        AdView adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.banner2));

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //  registration header
        header = findViewById(R.id.header);
        buttonn = findViewById(R.id.buttonn);
        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(SpecialVideoRC.this).
                load(ImageIcon.dollar).
                into(dollar);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gd);
                buttonn.setBackgroundDrawable(gd);


            }
        }, 500);




        exitdl = dialog.findViewById(R.id.exit);

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(gd);

        txt_timer = dialog.findViewById(R.id.txt_timer);



        // The lockout is still set from an earlier visit, so the timer dialog opens at once.
        // txt_timer points at its text, so the countdown that onStart resumes shows there. Unlike
        // the other timer dialogs, this one stays cancelable.
        if(Utils.getPref(getApplicationContext(),Utils.special_video,false)){
            dialog1 = new Dialog(this);
            dialog1.setContentView(R.layout.count_timer);
            gifimg = dialog1.findViewById(R.id.gifimg);
            Glide.with(SpecialVideoRC.this).
                    load(R.drawable.timerimg).
                    into(gifimg);
            Button  exitdl = dialog1.findViewById(R.id.exit);
            exitdl.setBackgroundDrawable(gd);

            txt_timer = dialog1.findViewById(R.id.txt_timer);
            dialog1.show();

            exitdl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    finish();
                }
            });

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        total_spin = findViewById(R.id.total_spin);

        svideo = findViewById(R.id.svideo);

        // The balance and the video card's click handler are set up only when online at creation.
        // Offline, the card stays without a handler until Retry reopens the screen.
        if(isNetworkConnected()){

            database = new Database(SpecialVideoRC.this);
            // The balance prefers withdraw_amount. sum_income is used only when that is null, and
            // "00" when both are null. For example, withdraw 150 with income 400 shows 150.
            String total = database.sum_income();
            String total_withdraw = database.withdraw_amount();
            if(total_withdraw==null){
                if(total==null){
                    total_spin.setText("00");
                }else {
                    total_spin.setText(total);
                }
            }else {
                total_spin.setText(total_withdraw);
            }



            svideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lockout active: each tap restarts the timer from the time left and opens a
                    // non-cancelable dialog. Its only exit finishes the activity.
                    if(Utils.getPref(getApplicationContext(),Utils.special_video,false)){
                        // startTimer runs before txt_timer is moved to dialog3's view. Its first
                        // text update goes to the previous timer view, and later ticks go to the
                        // new one.
                        startTimer();

                        dialog3 = new Dialog(SpecialVideoRC.this);
                        dialog3.setContentView(R.layout.count_timer);
                        dialog3.setCancelable(false);
                        gifimg = dialog3.findViewById(R.id.gifimg);
                        Glide.with(SpecialVideoRC.this).
                                load(R.drawable.timerimg).
                                into(gifimg);
                        Button  exitdl = dialog3.findViewById(R.id.exit);
                        txt_timer = dialog3.findViewById(R.id.txt_timer);
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                        exitdl.setBackgroundDrawable(gd);
                        dialog3.show();


                        exitdl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog3.dismiss();
                                finish();
                            }
                        });
                    }else {
                        // flage 1 or 2 is an ad step. Above 2 the same non-cancelable timer dialog
                        // opens, but startTimer is not called, because the second completion
                        // already started it.
                        if (flage<=2){
                            // If no ad is loaded, the tap shows nothing, but the listener below is
                            // still attached.
                            if (flage == 1 && mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            }

                            // this method call for reward ad video listener
                            mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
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
                                    // load reward ad on close listener
                                    loadRewardedVideoAd();

                                }

                                @Override
                                public void onRewarded(RewardItem reward) {

                                }

                                @Override
                                public void onRewardedVideoAdLeftApplication() {

                                }

                                @Override
                                public void onRewardedVideoAdFailedToLoad(int i) {
                                    // load reward ad on failed listener
                                    loadRewardedVideoAd();
                                }

                                @Override
                                public void onRewardedVideoCompleted() {
                                    // call reward coin code
                                    Video_1();
                                    flage++;


                                }
                            });
                            // Reached on a tap after the first completion has moved flage to 2.
                            if(flage==2){
                                if (mRewardedVideoAd2.isLoaded()) {
                                    mRewardedVideoAd2.show();
                                }

                                // this method call for reward ad video listener
                                mRewardedVideoAd2.setRewardedVideoAdListener(new RewardedVideoAdListener() {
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

                                    }

                                    @Override
                                    public void onRewarded(RewardItem reward) {

                                    }

                                    @Override
                                    public void onRewardedVideoAdLeftApplication() {

                                    }

                                    @Override
                                    public void onRewardedVideoAdFailedToLoad(int i) {
                                        // A failed load here reloads both instances, not just this
                                        // one.
                                        loadRewardedVideoAd();
                                    }

                                    @Override
                                    public void onRewardedVideoCompleted() {
                                        Video_1();
                                        // The second completion sets the lockout flag and starts
                                        // the one-hour timer.
                                        Utils.setPref(getApplicationContext(),Utils.special_video,true);
                                        startTimer();

                                        // call reward coin code
                                        flage++;

                                    }
                                });
                            }

                        }else {
                            dialog3 = new Dialog(SpecialVideoRC.this);
                            dialog3.setContentView(R.layout.count_timer);
                            dialog3.setCancelable(false);
                            gifimg = dialog3.findViewById(R.id.gifimg);
                            Glide.with(SpecialVideoRC.this).
                                    load(R.drawable.timerimg).
                                    into(gifimg);
                            Button  exitdl = dialog3.findViewById(R.id.exit);
                            txt_timer = dialog3.findViewById(R.id.txt_timer);
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                            exitdl.setBackgroundDrawable(gd);
                            dialog3.show();


                            exitdl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog3.dismiss();
                                    finish();
                                }
                            });



                        }

                    }




                }
            });

        }else {
            // here network connectivity dialog call if user not connected to internet
            View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            // This offline dialog is local and non-cancelable, and its Retry button reuses the
            // gradient built above.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            retrye = view.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gd);

            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view){
                    // Retry closes the dialog and reopens the screen, which reloads the balance and
                    // attaches the card's click handler.
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();
                    } else {
                        Toast m = TastyToast.makeText(SpecialVideoRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT,
                                TastyToast.ERROR);
                        m.setGravity(Gravity.CENTER, 0, 0);
                        m.setDuration(Toast.LENGTH_SHORT);
                        m.show();
                    }

                }
            });
            dialog.show();

        }



    }

    /**
     * Grants 80 coins two seconds after a completion. The 2,000 ms timer's ticks do nothing, and
     * all work happens in onFinish. It uses the database created in onCreate's online branch,
     * which is the only branch that attaches the card handler leading here.
     */
    public void Video_1() {

        countDownTimer = new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                // Records an income row of 80, which sum_income then includes.
                database.insert_trns("Special Video", 80);
                String total = database.sum_income();

                // withdraw query manage
                try {
                    // Integer.parseInt throws on a null or non-numeric amount, and the catch
                    // swallows it. With no withdraw value, nothing is inserted and the display
                    // falls back to sum_income. With a stored 120, it inserts 200, which is then
                    // shown.
                    int current_amount = Integer.parseInt(database.withdraw_amount());
                    database.insert_withdraw(current_amount + 80);
                }catch (Exception e){

                }

                String total_withdraw = database.withdraw_amount();
                if(total_withdraw==null){
                    if(total==null){
                        total_spin.setText("00");
                    }else {
                        total_spin.setText(total);
                    }
                    // Both branches repaint the header and button bar 500 ms after the balance
                    // text changes.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                            header.setBackgroundDrawable(gd);
                            buttonn.setBackgroundDrawable(gd);


                        }
                    }, 500);

                }else {
                    total_spin.setText(total_withdraw);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                            header.setBackgroundDrawable(gd);
                            buttonn.setBackgroundDrawable(gd);


                        }
                    }, 500);

                }

                // The success toast is fixed at 80, matching the amount inserted above.
                Toast m = TastyToast.makeText(SpecialVideoRC.this, "You Get 80 Coin", Toast.LENGTH_SHORT,
                        TastyToast.SUCCESS);
                m.setGravity(Gravity.CENTER, 0, 0);
                m.setDuration(Toast.LENGTH_SHORT);
                m.show();
            }

        }.start();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Reports only whether an active network exists, not whether it reaches the internet.
        // getActiveNetworkInfo returns null when there is no active network.
        return cm.getActiveNetworkInfo() != null;

    }

    /**
     * Counts down from whatever mTimeLeftInMillis holds, not always from an hour. onStart passes
     * the time left until the saved end, and a lockout tap passes the current remainder. mEndTime
     * is fixed from that value, and the state is written at once.
     */
    private void startTimer() {
        // A running countdown is replaced, not left ticking beside the new one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The field tracks each tick, so onStop saves the latest remainder.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {
                // Once the flag drops, Updatetimer sees less than an hour left, clears the lockout
                // and resets the time to the full hour.
                mTimerRunning = false;
                Updatetimer();
            }
        }.start();

        mTimerRunning = true;
        // Saved at once, as onStop does, so a start while stopped behind the ad survives onStart.
        getSharedPreferences("prefs3", MODE_PRIVATE).edit().putLong("millisLeft1", mTimeLeftInMillis)
                .putBoolean("timerRunning1", true).putLong("endTime1", mEndTime).apply();
        Updatetimer();
    }

    /**
     * While running, it only refreshes the text. When stopped with less than an hour left, it
     * clears special_video and resets the time to 3,600,000 ms. The text refresh then writes
     * nothing, because the preference is now false. A stopped timer at exactly one hour is left
     * unchanged.
     */
    private void Updatetimer() {
        if (mTimerRunning) {
            updateCountDownText();
        } else {
            if (mTimeLeftInMillis < START_TIME_IN_MILLIS) {
                Utils.setPref(getApplicationContext(),Utils.special_video,false);
                mTimeLeftInMillis = START_TIME_IN_MILLIS;
                updateCountDownText();

            }
        }
    }

    /**
     * Splits the remainder into hours within a day, minutes within the hour and seconds within the
     * minute. For example, 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3,725 − 3,720 = 5 s, shown
     * as 01:02:05.
     */
    private void updateCountDownText() {
        int hours = (int) TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) -
                (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) -
                (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) -
                (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis));

        format = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        // The text view is written only while the lockout preference is set, but format is updated
        // either way.
        if(Utils.getPref(getApplicationContext(),Utils.special_video,false)){
            txt_timer.setText(format);
        }



    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences prefs = getSharedPreferences("prefs3", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft1", mTimeLeftInMillis);
        editor.putBoolean("timerRunning1", mTimerRunning);
        editor.putLong("endTime1", mEndTime);
        editor.apply();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();

        }

    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs3", MODE_PRIVATE);

        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);

        updateCountDownText();
        Updatetimer();

        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime1", 0);
            // For example, a saved end 20 minutes ahead leaves 1,200,000 ms and the timer resumes.
            // An end already past gives a negative value, which the branch below turns into a
            // cleared lockout.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            if (mTimeLeftInMillis < 0) {
                mTimeLeftInMillis = 0;
                mTimerRunning = false;
                updateCountDownText();
                Updatetimer();
            } else {
                startTimer();
            }
        }

    }

    /**
     * Requests both instances with the same ad unit. It runs at creation and again from the
     * listeners after an ad closes or fails, so the next tap can find one loaded.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward2),
                new AdRequest.Builder().build());

        mRewardedVideoAd2.loadAd(getString(R.string.reward2),
                new AdRequest.Builder().build());

    }

}
