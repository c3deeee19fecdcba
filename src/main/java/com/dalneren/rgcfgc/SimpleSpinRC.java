/*
 * Runs a daily spin-the-wheel screen: each day starts with 10 spins stored in the "LeftSpin"
 * preferences, and each press of the spin button uses one and rotates the wheel. When the wheel
 * stops, the landed value is recorded through Database and the shown total is refreshed. Using the
 * last spin starts a 24-hour CountDownTimer and sets the Utils.spiner_count flag, which blocks
 * spinning and shows a countdown dialog instead. Timer state is saved to "prefs4" in onStop and
 * restored in onStart, which resumes the countdown from the saved end time or, if it has passed,
 * clears the flag. With no network, only a retry dialog is wired.
 */
package com.dalneren.rgcfgc;

import android.annotation.SuppressLint;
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

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class    SimpleSpinRC extends AppCompatActivity {
    private SpinningWheelView wheel;
    private CardView spin_now;
    private TextView spin_left, total_spin;
    private ImageView gifimg;
    private LinearLayout  header, spin_done;
    /**
     * dialog is built on every create; dialog1 is built at startup and dialog3 on a spin press,
     * each only while the spin lock flag is set.
     */
    Dialog dialog ,dialog1, dialog3;
    /**
     * Milliseconds left on the lock countdown, updated on each tick and saved and restored across
     * stop and start.
     */
    public long mTimeLeftInMillis;
    /**
     * Wall-clock time in epoch milliseconds when the countdown ends, used by onStart to work out
     * the time remaining after the screen was stopped.
     */
    public long mEndTime;
    private Button exitdl, retrye;
    private TextView txt_timer;

    /**
     * One day: 86,400,000 ms is 24 × 60 × 60 × 1000.
     */
    private static final long START_TIME_IN_MILLIS = 86400000;

    private CountDownTimer mCountDownTimer;
    public boolean mTimerRunning;
    /**
     * Counts wheel stops and is set back to 0 when the daily spins run out.
     */
    public static int counting;

    /**
     * Holds the last HH:MM:SS string built by updateCountDownText.
     */
    private String format="a";
    /**
     * Spins remaining today, loaded from "LeftSpin" in onCreate and lowered on each spin press.
     */
    public static int  left;



    @Override
    protected void onResume() {
        super.onResume();
        // Applies the header and spin_done gradient again half a second after every resume, the
        // same as the delayed call in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gd);
                spin_done.setBackgroundDrawable(gd);
            }
        },500);

    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_spin_rc);

        // dollar ImageView
        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(this).load(ImageIcon.dollar).into(dollar);
        spin_done=findViewById(R.id.spin_done);

        // header Linear Layout
        header=findViewById(R.id.header);

        // gift ImageView
        ImageView gift=findViewById(R.id.gift);
        Glide.with(this).load(ImageIcon.gift).into(gift);
        // Finishes this screen before opening the gift card screen.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(SimpleSpinRC.this, MainGiftCardRC.class));
            }
        });


        // adview
        AdView mAdView= new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner1));
        mAdView = findViewById(R.id.adView);
        // The request is loaded into the AdView found in the layout by id.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gd);
                spin_done.setBackgroundDrawable(gd);
            }
        },500);

        // Time dialog for Count down Timer
        dialog = new Dialog(SimpleSpinRC.this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
        gifimg =dialog.findViewById(R.id.gifimg);
        Glide.with(this).load(R.drawable.timerimg).into(gifimg);
        exitdl = dialog.findViewById(R.id.exit);
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(gd);
        // txt_timer must be assigned here, before onStart runs, because onStart calls
        // updateCountDownText, which writes to it while the lock flag is set; the block below may
        // reassign it to dialog1's view.
        txt_timer = dialog.findViewById(R.id.txt_timer);


        // If the lock flag is still set from an earlier session, a countdown dialog opens at once,
        // and its exit button closes the screen.
        if (Utils.getPref(getApplicationContext(), Utils.spiner_count, false)) {


            dialog1 = new Dialog(SimpleSpinRC.this);
            dialog1.setContentView(R.layout.count_timer);
            gifimg =dialog1.findViewById(R.id.gifimg);
            Glide.with(this).load(R.drawable.timerimg).into(gifimg);
            Button exit = dialog1.findViewById(R.id.exit);
            exit.setBackgroundDrawable(gd);
            txt_timer = dialog1.findViewById(R.id.txt_timer);
            dialog1.show();
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();

                    finish();
                }
            });

        }
        // The wheel and spin button are wired only when online. The retry button below reopens
        // the screen to wire them.
        if (isNetworkConnected()) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            spin_now = findViewById(R.id.spin_now);
            wheel = findViewById(R.id.wheel);
            spin_left = findViewById(R.id.spin_left);
            total_spin = findViewById(R.id.total_spin);

            // The total shows the withdraw amount if there is one, otherwise the income sum,
            // otherwise "00"; the same order is used after each spin.
            Database db = new Database(SimpleSpinRC.this);
            String sum = db.sum_income();
            String amount = db.withdraw_amount();
            if (amount == null) {
                if (sum == null) {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(sum);
                }
            }
            else{
                total_spin.setText(amount);
            }
            wheel.setItems(R.array.dummy);
            // setEnabled(false) is called on the wheel here; spins start from the spin_now button,
            // which calls rotate.
            wheel.setEnabled(false);


            wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
                @Override
                public void onRotation() {

                }

                @Override
                public void onStopRotation(Object item) {


                    // Wheel items come from R.array.dummy and must parse as integers, because this
                    // parse sits outside the try below.
                    Integer randomNum = Integer.parseInt(String.valueOf(item));

                    Database db = new Database(SimpleSpinRC.this);
                    db.insert_trns("Spin", randomNum);

                    String sum = db.sum_income();
                    String amount = db.withdraw_amount();
                    // If withdraw_amount returns null, parseInt throws and the catch skips
                    // insert_withdraw, so only the transaction row is added for that spin; for
                    // example an amount of "50" and a landed 20 writes 70.
                    try {
                        int total = randomNum + Integer.parseInt(amount);
                        db.insert_withdraw(total);
                    }
                    catch (Exception e){

                    }

                    // The total shown is read back from the database instead of using the total
                    // computed above.
                    String amount1 = db.withdraw_amount();


                    counting +=1;
                    if (amount1 == null) {
                        if (sum == null) {
                            total_spin.setText("00");
                        } else {
                            total_spin.setText(sum);
                        }
                    }
                    else{
                        total_spin.setText(amount1);
                    }
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                    header.setBackgroundDrawable(gd);
                    spin_done.setBackgroundDrawable(gd);

                    Toast toast = TastyToast.makeText(SimpleSpinRC.this, "Congrats You Win\t"+randomNum+"\tCoin", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                }
            });



            SharedPreferences prefs = getSharedPreferences("LeftSpin", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Dates are compared as dd-MM-yyyy strings, so the allowance resets whenever the saved
            // day differs from today.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            Date today = Calendar.getInstance().getTime();
            String reportDate = df.format(today);

            // "Aa" is the default when no date has been saved; it never matches a dd-MM-yyyy
            // string, so the check below also resets a first run to 10 spins.
            String savedDate = (prefs.getString("date", "Aa"));
            if(savedDate == "Aa"){
                editor.putString("date", reportDate);
                editor.putInt("left",10);
                spin_left.setText("10");
                editor.commit();
            }
            if(!savedDate.equals(reportDate)){
                editor.putString("date", reportDate);
                editor.putInt("left",10);
                spin_left.setText("10");
                editor.commit();
            }
            // The -1 default is used only if "left" was never written; after the reset above it is
            // always present.
            left = (prefs.getInt("left", -1));
            spin_left.setText(""+left);



            spin_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While the lock flag is set, a non-cancelable countdown dialog replaces the
                    // spin, and its exit button finishes the screen.
                    if (Utils.getPref(getApplicationContext(), Utils.spiner_count, false)) {

                        dialog3 = new Dialog(SimpleSpinRC.this);
                        dialog3.setContentView(R.layout.count_timer);
                        dialog3.setCancelable(false);
                        gifimg =dialog3.findViewById(R.id.gifimg);
                        Glide.with(SimpleSpinRC.this).load(R.drawable.timerimg).into(gifimg);
                        Button exit = dialog3.findViewById(R.id.exit);
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                        exit.setBackgroundDrawable(gd);
                        txt_timer = dialog3.findViewById(R.id.txt_timer);
                        dialog3.show();
                        exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog3.dismiss();

                                finish();
                            }
                        });



                    } else {
                        SharedPreferences prefs = getSharedPreferences("LeftSpin", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The count is lowered and committed before the wheel turns; for example,
                        // with left at 1 it becomes 0, the timer starts and the flag is set, and
                        // the wheel still turns for this last spin.
                        left = left - 1;
                        editor.putInt("left",left);
                        editor.commit();

                        int first = (prefs.getInt("left", -1));
                        spin_left.setText("" + first);
                        if (left <= 0) {
                            counting =0;

                            // startTimer runs before the flag is set, so its first Updatetimer
                            // call writes no timer text; later ticks do.
                            startTimer();
                            Utils.setPref(getApplicationContext(), Utils.spiner_count, true);
                        }

                        // The rotation's end triggers onStopRotation above, which records the
                        // landed value.
                        wheel.rotate(100, 4000, 10);
                    }


                }
            });


        }
        else{
            View mView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            Dialog mBuilder = new Dialog(SimpleSpinRC.this);
            mBuilder.setContentView(mView);
            mBuilder.setCancelable(false);
            retrye =mView.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gd);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkConnected()){
                        mBuilder.dismiss();
                        // Relaunching this activity's own intent and finishing runs onCreate
                        // again, now in the connected branch.
                        startActivity(getIntent());
                        finish();
                    }
                    else{
                        Toast toast = TastyToast.makeText(SimpleSpinRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            mBuilder.show();

        }


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Counts as online whenever getActiveNetworkInfo returns non-null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Counts down from the current mTimeLeftInMillis, which onStart loads before this is called,
     * so a fresh lock lasts the 24-hour default and a resumed one lasts the time remaining.
     */
    private void startTimer() {

        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, mTimeLeftInMillis still holds the last tick value,
                // below a full day, so Updatetimer clears the lock flag and resets the time to 24
                // hours.
                mTimerRunning = false;


                Updatetimer();
            }
        }.start();

        mTimerRunning = true;
        Updatetimer();
    }
    /**
     * While running it only refreshes the text; when stopped with less than a full day left, it
     * clears the lock flag and resets the countdown to 24 hours.
     */
    private void Updatetimer() {

        if (mTimerRunning) {
            updateCountDownText();
        } else {
            if (mTimeLeftInMillis<START_TIME_IN_MILLIS) {

                Utils.setPref(getApplicationContext(), Utils.spiner_count, false);

                mTimeLeftInMillis = START_TIME_IN_MILLIS;
                updateCountDownText();
            }
        }
    }
    private void updateCountDownText() {
        // Each unit subtracts the next larger unit's whole part; for example 3,725,000 ms gives
        // hours 1 − 0 = 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, shown as "01:02:05",
        // while exactly 86,400,000 ms shows "00:00:00".
        int hours = (int) TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) - ( (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis)));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) - ( (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis)));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) - ( (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis)));

        format = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        // Text is written only while the lock flag is set.
        if (Utils.getPref(getApplicationContext(), Utils.spiner_count, false)) {
            txt_timer.setText(format);
        }
    }


    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences prefs = getSharedPreferences("prefs4", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft1", mTimeLeftInMillis);
        editor.putBoolean("timerRunning1", mTimerRunning);
        editor.putLong("endTime1", mEndTime);

        // The timer is canceled below so it does not tick while stopped; onStart rebuilds it from
        // endTime1.
        editor.apply();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs4", MODE_PRIVATE);

        // With nothing saved, the countdown starts from a full day and not running.
        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);

        updateCountDownText();
        // Called before the running check, so a saved stopped state with less than a day left
        // clears the lock flag here.
        Updatetimer();

        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime1", 0);
            // Remaining time is worked out from wall-clock time; for example, an end time
            // 3,600,000 ms away when stopped and a return 1,000,000 ms later leaves 2,600,000 ms.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            // A passed end time is clamped to 0 and treated as finished, so Updatetimer clears the
            // flag and resets to 24 hours; otherwise the countdown resumes.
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



    }
