/*
 * Shows a daily coin bonus screen. On creation it displays the current balance from Database, and
 * a tap on the collect card does one of two things: if a lock preference is set, it shows a
 * countdown dialog; otherwise it grants 200 coins, either at once or after an interstitial ad
 * closes. A grant sets the lock, starts a CountDownTimer from the remaining time, records a
 * transaction and a new balance row, then finishes the screen. The countdown survives restarts:
 * onStop saves the remaining time, the running flag and the end time to preferences, and onStart
 * restores them and recomputes the time left from the saved end time. With no active network, a
 * blocking dialog offers a retry that relaunches this screen.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DailyBonusRC extends AppCompatActivity {


    /**
     * Built at field initialization with the activity as context; every balance read and write on
     * this screen goes through this one helper.
     */
    Database database=new Database(this);

    /**
     * Both are set by Binding(); the delayed gradient runnables read them, so Binding() has to run
     * before those runnables fire.
     */
    private LinearLayout header,buttonn;

    private Button retrye,exitdl;
    private CardView collect;
    /**
     * All three dialogs use the count_timer layout: dialog is built in onCreate, dialog1 is shown
     * at startup when the lock preference is set, and dialog3 is rebuilt on each collect tap while
     * locked.
     */
    Dialog dialog3;
    Dialog dialog;
    Dialog dialog1;
    private TextView total_spin;
    /**
     * Reassigned to the image view of whichever countdown dialog was built last.
     */
    private ImageView img,gifimg;

    /**
     * Holds the "left" preference written by the date check in onCreate, and is read again from
     * preferences when a bonus is granted.
     */
    private int left;
    private InterstitialAd mInterstitialAd;

    private CountDownTimer mCountDownTimer;

    /**
     * True from startTimer until onFinish, or until onStart finds that the saved end time has
     * already passed.
     */
    public boolean mTimerRunning;
    /**
     * Points to the timer text of the most recently built countdown dialog (dialog, then dialog1
     * or dialog3), so each tick writes into that dialog.
     */
    private TextView txt_timer;
    /**
     * Last "HH:MM:SS" string built by updateCountDownText.
     */
    private String format="a";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; this is also the remaining time used when nothing has
     * been saved yet.
     */
    private static final long START_TIME_IN_MILLIS = 86400000; //24 Hour

    /**
     * Wall-clock end of the running countdown (System.currentTimeMillis based); it is saved in
     * onStop so onStart can work out the time left after the screen was stopped.
     */
    public long mEndTime;
    /**
     * Remaining countdown time. It is updated on every tick, restored in onStart and reset to
     * START_TIME_IN_MILLIS once the countdown is over.
     */
    public long mTimeLeftInMillis;

    @Override
    protected void onResume() {
        super.onResume();



        // The Handler is created on the UI thread, so the runnable re-applies the header and
        // button gradient on that thread 500 ms after each resume.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

                header.setBackgroundDrawable(gd);
                buttonn.setBackgroundDrawable(gd);


            }}, 500);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_bonus_rc);


        // The first countdown dialog is non-cancelable; txt_timer points at its text unless the
        // lock branch below replaces it.
        dialog = new Dialog(DailyBonusRC.this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
        gifimg = dialog.findViewById(R.id.gifimg);
        Glide.with(this).load(R.drawable.timerimg).into(gifimg);





       // Has to run before img is loaded below and before the delayed runnables touch header and
       // buttonn.
       Binding();


        ImageView gift = findViewById(R.id.gift);
        Glide.with(this).load(ImageIcon.gift).into(gift);


        // The screen finishes before MainGiftCardRC opens, so going back from there does not
        // return here.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(DailyBonusRC.this,MainGiftCardRC.class));

            }
        });




        // The interstitial is requested once here; the collect handler checks isLoaded() to decide
        // whether to show it before rewarding.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner1));

        // The banner shown is the AdView from the layout, loaded with its own request.
        AdView adView1=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

        ImageView coin = findViewById(R.id.dollar);
        Glide.with(this).load(ImageIcon.dollar).into(coin);



        // Same gradient as in onResume, applied 500 ms after creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

                header.setBackgroundDrawable(gd);
                buttonn.setBackgroundDrawable(gd);


            }}, 500);



        Glide.with(this).load(ImageIcon.daily).into(img);



        exitdl=dialog.findViewById(R.id.exit);
        // One drawable instance, reused as the background of the exit buttons and the retry
        // button.
        GradientDrawable gg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] { Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(gg);

        txt_timer = dialog.findViewById(R.id.txt_timer);
        // When the lock is already set at startup, a cancelable countdown dialog appears at once,
        // and txt_timer is repointed so ticks update this dialog.
        if(Utils.getPref(getApplicationContext(),Utils.lucky_timer,false)){

            dialog1=new Dialog(DailyBonusRC.this);
            dialog1.setContentView(R.layout.count_timer);
            gifimg = dialog1.findViewById(R.id.gifimg);
            Glide.with(this).load(R.drawable.timerimg).into(gifimg);

            // Cancelling through back or an outside touch only repaints the gradients and keeps
            // the activity open; the exit button below also finishes it.
            dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

                    header.setBackgroundDrawable(gd);
                    buttonn.setBackgroundDrawable(gd);


                }
            });
            final Button b = dialog1.findViewById(R.id.exit);
            txt_timer = dialog1.findViewById(R.id.txt_timer);
            b.setBackgroundDrawable(gg);
            dialog1.show();
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    finish();
                }
            });


        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        total_spin=findViewById(R.id.total_spin);


        collect=findViewById(R.id.collect);



        // Balance display and collecting are set up only when a network is reported; otherwise
        // only the retry dialog is built.
        if (isNetworkConnected()) {


            // The shown balance is the latest withdraw row if one exists, otherwise the
            // transaction sum, otherwise "00". Example: no withdraw rows and two transactions of
            // 200 show "400".
            String income_amount = database.sum_income();
            String withdraw_income = database.withdraw_amount();
            if (withdraw_income == null) {
                if (income_amount == null) {
                    total_spin.setText("00");

                } else {

                    total_spin.setText(income_amount);
                }
            } else {
                total_spin.setText(withdraw_income);

            }


            SharedPreferences pref = getSharedPreferences("DailyBonusRC", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            String df = dateFormat.format(date);

            String storedDate = pref.getString("date", "Aa");
            if (storedDate == "Aa") {


                editor.putString("date", df);
                editor.putInt("left", 1);


                editor.commit();
            }

            // If the stored date equals today's "dd-MM-yyyy" string, the date is set back to the
            // "Aa" marker and left to 0. Any other stored value, including the marker, is replaced
            // by today with left set to 1. commit() writes synchronously before left is read
            // below.
            if (storedDate.equals(df)) {

                editor.putString("date", "Aa");
                editor.putInt("left", 0);

                editor.commit();


            } else {

                editor.putString("date", df);
                editor.putInt("left", 1);

                editor.commit();
            }


            // Both branches above write "left", so the value read here is 0 or 1, never the -1
            // default.
            left = pref.getInt("left", -1);

            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // The lock preference is checked on every tap. While locked, a new
                        // non-cancelable countdown dialog is built and txt_timer is repointed to
                        // it; its exit button closes the dialog and the screen.
                        if (Utils.getPref(getApplicationContext(), Utils.lucky_timer, false)) {
                            dialog3 = new Dialog(DailyBonusRC.this);
                            dialog3.setContentView(R.layout.count_timer);
                            dialog3.setCancelable(false);
                            gifimg = dialog3.findViewById(R.id.gifimg);
                            Glide.with(DailyBonusRC.this).load(R.drawable.timerimg).into(gifimg);
                            Button b = dialog3.findViewById(R.id.exit);
                            b.setBackgroundDrawable(gg);
                            txt_timer = dialog3.findViewById(R.id.txt_timer);
                            dialog3.show();
                            b.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog3.dismiss();
                                    finish();
                                }
                            });


                        } else {
                            // A loaded ad defers the reward to onAdClosed below; without one, the
                            // reward is granted right away.
                            if (mInterstitialAd.isLoaded()) {

                                mInterstitialAd.show();


                            } else {

                                // The lock is set first, then the countdown starts from
                                // mTimeLeftInMillis. onStart loaded that value from preferences,
                                // and it is START_TIME_IN_MILLIS unless another value was saved.
                                Utils.setPref(getApplicationContext(), Utils.lucky_timer, true);
                                SharedPreferences pref2 = getSharedPreferences("DailyBonusRC", MODE_PRIVATE);
                                left = pref2.getInt("left", 0);
                                startTimer();


                                // If there is no withdraw row, parseInt throws and the exception
                                // is swallowed. The transaction is still recorded, but no balance
                                // row is added and the display is not refreshed. Example: a latest
                                // balance of 1000 adds a new row of 1200.
                                database.insert_trns("Daily Bouns", 200);
                                try {
                                    int main_amount = Integer.parseInt(database.withdraw_amount());

                                    int total = main_amount + 200;
                                    database.insert_withdraw(total);
                                    String w = database.withdraw_amount();
                                    total_spin.setText(w);

                                } catch (Exception ex) {

                                }
                                // finish() leads to onStop, which saves the just-started
                                // countdown's end time and cancels it; the next onStart resumes it
                                // from that end time.
                                Toast toast = TastyToast.makeText(DailyBonusRC.this, "200 Coin Collected..", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                finish();
                            }

                            // The listener is attached on the same tap, after show(), so its
                            // callbacks cover the ad that is now displayed.
                            mInterstitialAd.setAdListener(new AdListener() {


                                @Override
                                public void onAdLoaded() {
                                    // Code to be executed when an ad finishes loading.
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Code to be executed when an ad request fails.
                                }

                                @Override
                                public void onAdOpened() {
                                    // Code to be executed when the ad is displayed.
                                }

                                @Override
                                public void onAdClicked() {
                                    // Code to be executed when the user clicks on an ad.
                                }

                                @Override
                                public void onAdLeftApplication() {
                                    // Code to be executed when the user has left the app.
                                }

                                // Runs the same grant steps as the no-ad path: lock, countdown,
                                // 200-coin transaction, new balance row, toast and finish.
                                @Override
                                public void onAdClosed() {
                                    // Code to be executed when the interstitial ad is closed.

                                    Utils.setPref(getApplicationContext(), Utils.lucky_timer, true);
                                    SharedPreferences pref2 = getSharedPreferences("DailyBonusRC", MODE_PRIVATE);
                                    left = pref2.getInt("left", 0);
                                    startTimer();

                                    database.insert_trns("Daily Bouns", 200);
                                    try {
                                        int main_amount = Integer.parseInt(database.withdraw_amount());

                                        int total = main_amount + 200;
                                        database.insert_withdraw(total);
                                        String w = database.withdraw_amount();
                                        total_spin.setText(w);

                                    } catch (Exception ex) {

                                    }
                                    Toast toast = TastyToast.makeText(DailyBonusRC.this, "200 Coin Collected..", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();

                                    finish();
                                }
                            });

                        }
                    
                }
            });


        } else {
            // Non-cancelable, so the retry button is the dialog's only way forward.
            View mview = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            Dialog fc = new Dialog(DailyBonusRC.this);
            fc.setContentView(mview);
            fc.setCancelable(false);
            retrye = mview.findViewById(R.id.retrye);

            retrye.setBackgroundDrawable(gg);


            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When a network appears, a fresh instance starts and this one finishes, so
                    // onCreate runs the connectivity check and balance load again; while still
                    // offline, only a toast is shown and the dialog stays.
                    if (isNetworkConnected()) {
                        fc.dismiss();
                        startActivity(new Intent(DailyBonusRC.this, DailyBonusRC.class));
                        finish();

                    } else {
                        Toast toast = TastyToast.makeText(DailyBonusRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();

                    }


                }
            });


            fc.show();


        }

    }

    /**
     * Looks up the daily image, header and button bar that onCreate and the delayed gradient
     * runnables use.
     */
    public void Binding(){
        img=findViewById(R.id.img);
        header=findViewById(R.id.header);

        buttonn=findViewById(R.id.buttonn);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();



    }
    /**
     * True when ConnectivityManager reports any active network; this shows that a network exists,
     * not that requests will succeed.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Needs mTimeLeftInMillis to hold the remaining time. The end time is now plus that value:
     * with 86,400,000 ms remaining it is now + 86,400,000. Each 1000 ms tick stores the new
     * remainder and refreshes the text, and onFinish clears the flag so Updatetimer can unlock.
     */
    private void startTimer() {

        long now = System.currentTimeMillis();
        mEndTime =now+ mTimeLeftInMillis;

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;

                Updatetimer();
            }
        }.start();

        // The flag is set before Updatetimer so it takes the running branch and shows the starting
        // value.
        mTimerRunning = true;
        Updatetimer();

    }



    /**
     * While running, it only refreshes the text. Once stopped with less than the full 24 hours
     * left, it clears the lock preference and restores the full time for the next grant. Stopped
     * with the full time left, it changes nothing.
     */
    private void Updatetimer() {

        if (mTimerRunning)
        {

            updateCountDownText();
        }
        else if (mTimeLeftInMillis < START_TIME_IN_MILLIS)
        {
            Utils.setPref(getApplicationContext(),Utils.lucky_timer,false);
            mTimeLeftInMillis = START_TIME_IN_MILLIS;

            updateCountDownText();
        }

    }

    /**
     * Each field is the total in that unit minus the whole larger units, i.e. hours mod 24,
     * minutes mod 60 and seconds mod 60. Example: 3,723,000 ms gives 1 h, 62 − 60 = 2 min and 3723
     * − 3720 = 3 s, shown as "01:02:03". The text is written only while the lock is set.
     */
    private void updateCountDownText() {
        int hour = ((int) (TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) -

                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis))));
        int min = ((int) (TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) -

                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis))));

        int sec = ((int) (TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) -

                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis))));

        format = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec);

        if(Utils.getPref(getApplicationContext(),Utils.lucky_timer,false)){

            txt_timer.setText(format);
        }


    }
    /**
     * Saves the remaining time, the flag and the end time to "prefs1" with an asynchronous
     * apply(), then cancels the countdown so no ticks run while stopped.
     */
    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences prefs = getSharedPreferences("prefs1", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong("millisLeft1", mTimeLeftInMillis);
        editor.putBoolean("timerRunning1", mTimerRunning);
        editor.putLong("endTime1", mEndTime);

        editor.apply();

        if (mCountDownTimer != null)
        {
            mCountDownTimer.cancel();
        }

    }

    /**
     * Runs after onCreate on each start. With the flag saved as false, Updatetimer may unlock
     * right away. With it saved as true, the time left is recomputed from the end time: an end
     * time 10,000 ms ahead restarts the countdown at 10,000, while a past one sets zero, stops the
     * countdown and unlocks.
     */
    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs1", MODE_PRIVATE);

        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);

        updateCountDownText();
        Updatetimer();

        if (mTimerRunning)
        {
            mEndTime = prefs.getLong("endTime1", 0);
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            if (mTimeLeftInMillis < 0)
            {
                mTimeLeftInMillis = 0;
                mTimerRunning = false;
                updateCountDownText();
                Updatetimer();
            } else {
                startTimer();
            }

        }

    }
}
