/*
 * Runs a daily-limited spin game. The user picks a bet value from a toggle group, taps spin, and
 * when the wheel stops on that same value, a transaction is recorded, a success toast is shown,
 * and the prize is added to a stored withdraw total. Remaining spins are kept in the
 * "LeftSpinSpecial" preferences and reset to 20 whenever the stored date differs from today. When
 * they run out, a 24-hour countdown starts and the lucky_spin flag is set, so timer dialogs block
 * play until the countdown clears the flag. Countdown state is saved to "prefs9" in onStop and
 * rebuilt in onStart, and without a network only a retry dialog is shown.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LuckySpinRC extends AppCompatActivity {

    /**
     * 86,400,000 ms is 24 hours. It is both the full cooldown length and the default remaining
     * time when nothing has been saved.
     */
    private static final long START_TIME_IN_MILLIS = 86400000;
    Dialog dialog1,dialog3,dialog;
    private ImageView gifimg;
    private Button exitdl,retrye;
    SingleSelectToggleGroup single;
    private SpinningWheelView wheel;
    private CardView spin_now;
    private TextView total_spin, spin_left;
    /**
     * Holds the most recent "HH:MM:SS" text built by updateCountDownText.
     */
    private String format = "a";
    private LinearLayout spin_done,header;
    private TextView txt_timer;
    private CountDownTimer mCountDownTimer;
    /**
     * These three values are written in onStop and read back in onStart. mEndTime is the
     * wall-clock time in milliseconds at which the running countdown ends.
     */
    public boolean mTimerRunning;
    public long mTimeLeftInMillis,mEndTime;
    /**
     * Zero means no bet is selected, and the spin button refuses to rotate the wheel while it is
     * zero.
     */
    int chosenValue=0;
    /**
     * Spins left today, kept in step with the "left" preference by the spin handler.
     */
    public static int left;

    @Override
    protected void onResume() {
        // Applies the header gradient again 500 ms after every resume, the same way onCreate does.
        super.onResume();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                final GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                spin_done.setBackgroundDrawable(gradient);
            }
        }, 500);
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_spin_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView dollar=findViewById(R.id.dollar);
        Glide.with(this).load(ImageIcon.dollar).into(dollar);

        spin_done=findViewById(R.id.spin_done);
        header=findViewById(R.id.header);
        ImageView gift=findViewById(R.id.gift);
        Glide.with(this).load(ImageIcon.gift).into(gift);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LuckySpinRC.this.finish();
                Intent i=new Intent(LuckySpinRC.this, MainGiftCardRC.class);
                startActivity(i);
            }
        });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner1));
        mAdView = findViewById(R.id.adView);
        // The ad request is loaded into the banner view taken from the layout at R.id.adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                final GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                spin_done.setBackgroundDrawable(gradient);
            }
        }, 500);

        single = findViewById(R.id.group_choices);

        // Its txt_timer becomes the target of countdown text. That field is replaced if dialog1 or
        // dialog3 is created later, so the text goes to the timer dialog built most recently.
        dialog=new Dialog(LuckySpinRC.this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
        gifimg=dialog.findViewById(R.id.gifimg);
        Glide.with(LuckySpinRC.this).load(R.drawable.timerimg).into(gifimg);
        exitdl=dialog.findViewById(R.id.exit);

        final GradientDrawable gradients = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(gradients);

        txt_timer=dialog.findViewById(R.id.txt_timer);

        // On a locked start the timer dialog is shown and its exit button closes the activity. The
        // rest of onCreate still runs underneath it.
        if (Utils.getPref(getApplicationContext(), Utils.lucky_spin, false)) {
            dialog1 = new Dialog(this);
            dialog1.setContentView(R.layout.count_timer);
            gifimg = dialog1.findViewById(R.id.gifimg);
            Glide.with(this).load(R.drawable.timerimg).into(gifimg);

            Button exit = dialog1.findViewById(R.id.exit);

            exit.setBackgroundDrawable(gradients);
            txt_timer = dialog1.findViewById(R.id.txt_timer);
            dialog1.show();
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                    LuckySpinRC.this.finish();
                }
            });
        }

        // The wheel, the toggles and the spin counter are only wired up when a network is
        // reported.
        if (isNetworkConnected()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            spin_now = findViewById(R.id.spin_now);
            wheel = findViewById(R.id.wheel);
            spin_left = findViewById(R.id.spin_left);
            total_spin = findViewById(R.id.total_spin);
            final Database dbc = new Database(this);

            // Each toggle sets the bet value; ids not listed leave chosenValue unchanged.
            single.setOnCheckedChangeListener(new SingleSelectToggleGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SingleSelectToggleGroup group, @IdRes int checkedId) {
                    switch (checkedId) {

                        case R.id.choice_1:
                            chosenValue = 80;
                            break;
                        case R.id.choice_a:
                            chosenValue = 30;
                            break;
                        case R.id.choice_b:
                            chosenValue = 200;
                            break;
                        case R.id.choice_c:
                            chosenValue = 5;
                            break;
                        case R.id.choice_d:
                            chosenValue = 100;
                            break;
                        case R.id.choice_e:
                            chosenValue = 50;
                            break;

                    }
                }
            });

            // Initial total shown: the withdraw amount if present, otherwise the income sum,
            // otherwise "00".
            String sum_income = dbc.sum_income();

            String sprize = dbc.withdraw_amount();
            if (sprize == null) {
                if (sum_income == null) {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(sum_income);
                }
            } else {
                total_spin.setText(sprize);
            }

            wheel.setItems(R.array.dummy);
            wheel.setEnabled(false);
            wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
                @Override
                public void onRotation() {
                }

                @Override
                public void onStopRotation(Object itemObject) {

                    // Wheel items must be integer strings, otherwise parseInt throws here. For
                    // example, a stop on "50" with chosenValue 50 is a win of 50.
                    int prize = Integer.parseInt(String.valueOf(itemObject));


                    // A spin wins only when the landed value equals the bet.
                    if (chosenValue == prize) {
                        Database db = new Database(LuckySpinRC.this);
                        db.insert_trns("Special Spin", prize);

                        Toast toast = TastyToast.makeText(LuckySpinRC.this, "Congrats You Win" + "\t"
                                + prize + "\t" + "Coin", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    else
                    {
                        // A loss adds nothing to the withdraw total below.
                        prize = 0;
                        Toast toast = TastyToast.makeText(LuckySpinRC.this, "Sorry  You Don't Get Coin", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    // Clears every toggle and resets chosenValue so the next spin needs a fresh
                    // choice.
                    CircularToggle choice_1 = findViewById(R.id.choice_1);
                    CircularToggle choice_a = findViewById(R.id.choice_a);
                    CircularToggle choice_b = findViewById(R.id.choice_b);
                    CircularToggle choice_c = findViewById(R.id.choice_c);
                    CircularToggle choice_d = findViewById(R.id.choice_d);
                    CircularToggle choice_e = findViewById(R.id.choice_e);

                    // Unchecking every toggle together with resetting chosenValue to 0 forces a
                    // new selection before the next spin.
                    choice_1.setChecked(false);
                    choice_a.setChecked(false);
                    choice_b.setChecked(false);
                    choice_c.setChecked(false);
                    choice_d.setChecked(false);
                    choice_e.setChecked(false);

                    chosenValue=0;


                    // Read again so the display fallback below reflects the current income sum.
                    String sum_income = dbc.sum_income();

                    String sprize = dbc.withdraw_amount();
                    try {

                        // Adds this spin's prize to the stored amount. For example, a stored "120"
                        // plus a win of 30 gives insert_withdraw(150). If the stored value is null
                        // or not numeric, parseInt throws, the catch skips the insert, and the
                        // total stays unchanged.
                        int total_prize = Integer.parseInt(sprize) + prize;
                        dbc.insert_withdraw(total_prize);

                    } catch (Exception e) {
                    }

                    // Read after the insert so the label shows the updated amount, with the same
                    // fallbacks as the initial display.
                    String sprize_new = dbc.withdraw_amount();

                    if (sprize_new == null) {
                        if (sum_income == null) {
                            total_spin.setText("00");
                        } else {
                            total_spin.setText(sum_income);
                        }
                    } else {
                        total_spin.setText(sprize_new);
                    }

                    GradientDrawable gradient = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                    header.setBackgroundDrawable(gradient);
                    spin_done.setBackgroundDrawable(gradient);

                }
            });

            SharedPreferences check = getSharedPreferences("LeftSpinSpecial", MODE_PRIVATE);
            SharedPreferences.Editor editor = check.edit();

            // The day is compared as a dd-MM-yyyy string, so any change of calendar day triggers
            // the reset below.
            SimpleDateFormat simpleformatter = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            String currentDate = simpleformatter.format(date);

            // "Aa" is returned when no date has been stored yet.
            String storeDate = check.getString("date", "Aa");
            if (storeDate == "Aa") {
                editor.putString("date", currentDate);
                editor.putInt("left", 20);
                spin_left.setText("20");
                editor.commit();
            }
            // Any stored value other than today's date, the "Aa" default included, resets the
            // counter to 20 and stores today. commit writes synchronously so the read below sees
            // the new value.
            if (!storeDate.equals(currentDate)) {

                editor.putString("date", currentDate);
                editor.putInt("left", 20);
                spin_left.setText("20");
                editor.commit();
            }

            // -1 would only appear if no count had ever been stored.
            LuckySpinRC.left = check.getInt("left", -1);
            spin_left.setText(left + "");

            spin_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // While the lockout flag is set, tapping spin shows a non-cancellable timer
                    // dialog, and its exit button closes the activity.
                    if (Utils.getPref(getApplicationContext(), Utils.lucky_spin, false)) {
                        dialog3 = new Dialog(LuckySpinRC.this);
                        dialog3.setContentView(R.layout.count_timer);
                        dialog3.setCancelable(false);
                        gifimg = dialog3.findViewById(R.id.gifimg);
                        Glide.with(LuckySpinRC.this).load(R.drawable.timerimg).into(gifimg);

                        Button exit = dialog3.findViewById(R.id.exit);

                        final GradientDrawable gradient = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                        exit.setBackgroundDrawable(gradient);
                        txt_timer = dialog3.findViewById(R.id.txt_timer);
                        dialog3.show();
                        exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                                LuckySpinRC.this.finish();
                            }
                        });
                    } else if(chosenValue!=0) {

                        // A bet is chosen: one spin is used up. The count is committed and then
                        // read back for the label, so for example 1 left becomes 0 both in memory
                        // and in storage.
                        SharedPreferences check = getSharedPreferences("LeftSpinSpecial", MODE_PRIVATE);
                        SharedPreferences.Editor editor = check.edit();

                        left = left - 1;
                        editor.putInt("left", left);
                        editor.commit();
                        int i = check.getInt("left", -1);
                        spin_left.setText(i + "");

                        // When the last spin is used, the 24-hour countdown starts and the flag is
                        // set. This final spin still rotates below, and later taps hit the lockout
                        // branch.
                        if (LuckySpinRC.left <= 0) {
                            startTimer();
                            Utils.setPref(getApplicationContext(), Utils.lucky_spin, true);
                        }


                        // The outcome is handled in onStopRotation once the wheel stops.
                        wheel.rotate(200, 4000, 20);
                    }
                    else {

                        // Reached when no toggle is selected, which includes right after each
                        // spin, because chosenValue is reset there.
                        Toast toast = TastyToast.makeText(LuckySpinRC.this, "Please Select Value", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
        }
        else {

            LayoutInflater factory = LayoutInflater.from(LuckySpinRC.this);
            // Offline path: a non-cancellable dialog whose retry button is the only way forward.
            final View dialogView = factory.inflate(R.layout.dialog_no_internet, null);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);

            retrye=dialogView.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gradients);

            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarting with the same intent and finishing this instance runs onCreate
                    // again, now taking the connected branch.
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();
                    }
                    else
                    {
                        Toast toast= TastyToast.makeText(LuckySpinRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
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
        // The finish call follows the default back handling, so the activity closes.
        super.onBackPressed();
        finish();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any non-null active network info counts as connected, whatever its state.
        return cm.getActiveNetworkInfo() != null;
    }

    private void startTimer() {
        // Uses the current mTimeLeftInMillis as the remaining time, so callers set it first. The
        // end timestamp lets onStart work out the remaining time after the activity is stopped.
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks once per second, keeping the remaining time and the shown text current.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // The countdown is over. Updatetimer sees it as stopped with less than full time,
                // so it clears the lockout.
                mTimerRunning = false;
                Updatetimer();


            }
        }.start();

        mTimerRunning = true;
        Updatetimer();
    }

    /**
     * While running, only the text is refreshed. When stopped with less than 24 hours left, the
     * cooldown is treated as finished: the flag is cleared and the time resets to full. When
     * stopped at the full value, nothing changes.
     */
    private void Updatetimer() {
        if (mTimerRunning) {
            updateCountDownText();

        } else if (mTimeLeftInMillis < START_TIME_IN_MILLIS) {
            Utils.setPref(getApplicationContext(), Utils.lucky_spin, false);
            mTimeLeftInMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
        }
    }

    private void updateCountDownText() {
        // Splits milliseconds into hours mod 24, minutes mod 60 and seconds mod 60. For example,
        // 3,723,000 ms gives "01:02:03", and exactly 86,400,000 gives "00:00:00" because whole
        // days are subtracted.
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis)));
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis)));
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis)));
        format = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        // The text is only pushed to the dialog while the lockout flag is set.
        if (Utils.getPref(getApplicationContext(), Utils.lucky_spin, false)) {
            txt_timer.setText(format);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the countdown state and cancels the live timer. onStart rebuilds it from endTime1
        // instead of letting it run while stopped.
        SharedPreferences prefs = getSharedPreferences("prefs9", MODE_PRIVATE);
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
        SharedPreferences prefs = getSharedPreferences("prefs9", MODE_PRIVATE);

        // With nothing saved, this defaults to the full 24 hours with no countdown running.
        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);

        // These calls run before the running case is recomputed, so a saved partial time with the
        // timer stopped clears the lockout right here.
        updateCountDownText();
        Updatetimer();
        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime1", 0);
            // Remaining time is recomputed from the saved end time. For example, an end time
            // 60,000 ms in the future restarts a one-minute countdown.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            // A negative value means the cooldown expired while the activity was stopped. Zeroing
            // it lets Updatetimer clear the lockout and reset to the full duration.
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
