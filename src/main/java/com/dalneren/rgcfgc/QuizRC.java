/*
 * Runs the daily quiz entry screen. It loads the images and a banner ad, shows the user's balance
 * from the local database, and lets Play open the quiz at most once per calendar day, followed by
 * a two-hour cooldown. The "QuizLeft" preferences hold the date of the last play. The Utils
 * quiz_timer flag marks an active cooldown. The "prefs5" preferences carry the countdown's time
 * left, running state and end time from onStop to the next onStart. onStart reloads that state and
 * either resumes the CountDownTimer through startTimer or lets Updatetimer clear the flag once the
 * end time has passed.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class QuizRC extends AppCompatActivity {

    private TextView total_spin;
    /**
     * Built by startTimer and cancelled in onStop, so no timer ticks while the screen is stopped;
     * onStart builds a new one from the saved end time.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Wall-clock time in milliseconds when the cooldown ends; because it is absolute, onStart can
     * recompute the time left after any gap.
     */
    public long mEndTime;
    /**
     * Points at the text view of whichever countdown dialog was built last (dialog, dialog1 or
     * dialog3); updateCountDownText writes into that one.
     */
    private TextView txt_timer;
    /**
     * Two hours: 2 × 60 × 60 × 1000 = 7,200,000 ms.
     */
    private static final long START_TIME_IN_MILLIS = 7200000;
    public long mTimeLeftInMillis;
    public boolean mTimerRunning;
    private ImageView quiz_i;
    private LinearLayout buttonn, buttonn2;
    private LinearLayout header;
    private FrameLayout frame;
    private CardView playGame, quit;
    private ImageView quiz_banner;
    Dialog dialog;
    /**
     * Shown as soon as the screen opens during a cooldown; Updatetimer dismisses it when the
     * cooldown ends.
     */
    Dialog dialog1;
    Dialog dialog3;
    private ImageView gifimg;
    private Thread thread;
    private Button exitdl;
    private Button retrye;
    /**
     * Plays left today as written in onCreate: 1 on a new day, 0 once today's play has started.
     */
    private int qleft;
    /**
     * Last "HH:MM:SS" string built by updateCountDownText, kept even when no dialog text is
     * written.
     */
    private String format = "a";

    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(grad);
                buttonn.setBackgroundDrawable(grad);
                buttonn2.setBackgroundDrawable(grad);

            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_rc);

        //Home Gift Image
        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(this).load(ImageIcon.dollar).into(dollar);

        //BannerAds
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner1));
        // Loads a banner into the layout's AdView with a default request.
        AdView ad = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

        quiz_i = findViewById(R.id.quiz);
        buttonn = findViewById(R.id.buttonn);
        buttonn2 = findViewById(R.id.buttonn2);
        header = findViewById(R.id.header);
        quiz_banner = findViewById(R.id.quiz_banner);
        frame = findViewById(R.id.frame);
        //Timer Dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
        gifimg = dialog.findViewById(R.id.gifimg);
        Glide.with(this).load(R.drawable.timerimg).into(gifimg);
        Glide.with(this).load(ImageIcon.quiz_b).into(quiz_banner);
        Glide.with(this).load(ImageIcon.quiz).into(quiz_i);


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(grad);
                buttonn.setBackgroundDrawable(grad);
                buttonn2.setBackgroundDrawable(grad);

            }
        }, 500);

        //Gift Image
        ImageView giftImageView  = findViewById(R.id.gift);
        Glide.with(QuizRC.this).load(ImageIcon.gift).into(giftImageView);
        giftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent(QuizRC.this, MainGiftCardRC.class));
            }
        });

        // The gradient built here is reused for the exit buttons and the retry button below.
        exitdl = dialog.findViewById(R.id.exit);
        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(grad);
        txt_timer = dialog.findViewById(R.id.txt_timer);

//question timer
        if (Utils.getPref(getApplicationContext(), Utils.quiz_timer, false)) {
            // A cooldown is already active, so the screen opens under a non-cancelable countdown
            // dialog whose Exit button closes the activity. txt_timer is moved to this dialog so
            // that ticks from the timer restarted in onStart show here.
            dialog1 = new Dialog(this);
            dialog1.setContentView(R.layout.count_timer);
            dialog1.setCancelable(false);
            gifimg = dialog1.findViewById(R.id.gifimg);
            Glide.with(this).load(R.drawable.timerimg).into(gifimg);
            Button exitButton = dialog1.findViewById(R.id.exit);
            exitButton.setBackgroundDrawable(grad);
            txt_timer = dialog1.findViewById(R.id.txt_timer);
            dialog1.show();
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                    finish();
                }
            });
        }


        //full screen activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        playGame = findViewById(R.id.playGame);
        quit = findViewById(R.id.quit);


        total_spin = findViewById(R.id.total_spin);

        //Network Connection Code
        if (isNetworkConnected()) {

            //Progress Dialog
            final Dialog dialog = new Dialog(QuizRC.this);
            dialog.setContentView(R.layout.progress_dialog);
            // Back can close it, so a banner that never loads does not block the screen.
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Checks once a second, on the UI thread, whether the banner image has loaded and
            // dismisses the progress dialog once it has. The loop ends when onDestroy interrupts
            // the thread, which makes sleep throw into the empty catch.
            thread = new Thread() {

                @Override
                public void run() {
                    super.run();
                    try {
                        // Reads the field thread, which is assigned before start(), so it refers
                        // to this same thread.
                        while (!thread.isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Nothing happens until the banner has a drawable; then the
                                    // header and first button row are repainted if the frame is
                                    // visible, and the progress dialog closes.
                                    if (quiz_banner.getDrawable() != null) {
                                        if (frame.getVisibility() == View.VISIBLE) {
                                            Log.e("Done", "Image Is Set");
                                            frame.setVisibility(View.VISIBLE);
                                            GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                                            header.setBackgroundDrawable(grad);
                                            buttonn.setBackgroundDrawable(grad);
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            };
            thread.start();


            // Shows the withdraw amount if the database has one, otherwise total income, otherwise
            // "00". For example, withdraw null and income "150" shows "150".
            Database db = new Database(QuizRC.this);
            String sum_income = db.sum_income();
            String withdraw = db.withdraw_amount();
            if (withdraw == null) {
                if (sum_income == null) {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(sum_income);
                }
            } else {
                total_spin.setText(withdraw);
            }

            final SharedPreferences preferences = getSharedPreferences("QuizLeft", MODE_PRIVATE);
            final SharedPreferences.Editor editor = preferences.edit();

            // The day key is a "dd-MM-yyyy" string, stored when a play starts. On a day different
            // from the stored one, "left" becomes 1. When the stored date equals today, "left"
            // becomes 0, so a play already started today leaves no play.
            Date d = new Date();
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String date = dateFormat.format(d);
            // "Aa" is the default when no play date has been stored yet; it never equals a
            // "dd-MM-yyyy" string, so the else branch below also writes 1.
            String storedDate = preferences.getString("date", "Aa");
            if (storedDate == "Aa") {
                editor.putInt("left", 1);
                editor.commit();
            }
            if (storedDate.equals(date)) {
                editor.putInt("left", 0);
                editor.commit();
            } else {
                editor.putInt("left", 1);
                editor.commit();
            }
            // The -1 default is not reached here because "left" was just written by one of the
            // branches above.
            qleft = preferences.getInt("left", -1);

            // While the cooldown flag is set, a play shows the countdown dialog. Otherwise, with a
            // play left today, it records today, opens QuestionsRC, starts the cooldown and sets
            // the flag. The flag is set after startTimer, so that first updateCountDownText call
            // does not write any text.
            playGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read again on each tap, since the value stored in preferences is what
                    // counts, not the copy taken in onCreate.
                    qleft = preferences.getInt("left", 0);

                    if (Utils.getPref(getApplicationContext(), Utils.quiz_timer, false)) {
                        // A new countdown dialog is built on every tap during the cooldown, and
                        // txt_timer moves to it so the running timer's ticks appear there.
                        dialog3 = new Dialog(QuizRC.this);
                        dialog3.setContentView(R.layout.count_timer);
                        dialog3.setCancelable(false);
                        gifimg = dialog3.findViewById(R.id.gifimg);
                        Glide.with(QuizRC.this).load(R.drawable.timerimg).into(gifimg);
                        Button exitdl = dialog3.findViewById(R.id.exit);
                        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                        exitdl.setBackgroundDrawable(grad);
                        txt_timer = dialog3.findViewById(R.id.txt_timer);
                        dialog3.show();
                        exitdl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog3.dismiss();
                                finish();
                            }
                        });

                    } else if (qleft > 0) {

                        // The date is saved before leaving, so reopening this screen on the same
                        // day computes "left" as 0.
                        editor.putString("date", date);
                        editor.commit();
                        Intent intent = new Intent(QuizRC.this, QuestionsRC.class);
                        QuizRC.this.startActivity(intent);
                        QuizRC.this.finish();
                        // The timer starts in this finishing instance. onStop then saves its end
                        // time and cancels it, and a later instance resumes from that end time in
                        // onStart.
                        startTimer();
                        Utils.setPref(getApplicationContext(), Utils.quiz_timer, true);

                    } else {
                        // No cooldown and no play left today: only an error toast is shown.
                        Toast toast = TastyToast.makeText(QuizRC.this, "Today Your Quiz Is Over , Better Luck Tomorrow.", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }
            });

            //Application Quit Code
            quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {

            // Without a network, only a non-cancelable retry dialog is shown. Retry relaunches
            // this activity through its own intent once a network exists; otherwise it shows a
            // toast.
            View reminderView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            Dialog dialog = new Dialog(QuizRC.this);
            dialog.setContentView(reminderView);
            dialog.setCancelable(false);
            retrye = reminderView.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(grad);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();
                    } else {
                        Toast toast = TastyToast.makeText(QuizRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog.show();

        }

    }

    //Network Connection Code
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any active network counts as connected; whether it actually reaches the internet is not
        // checked.
        return cm.getActiveNetworkInfo() != null;
    }


    public void startTimer() {
        // The end time is taken from the time left at the moment of the call. With the full
        // 7,200,000 ms left, it lies two hours from now.
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        // Ticks once a second. Each tick stores the remaining time and redraws the text. onFinish
        // marks the timer stopped so that Updatetimer ends the cooldown.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long timeInMillis) {

                mTimeLeftInMillis = timeInMillis;
                updateCountDownText();

            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
                Updatetimer();
            }
        }.start();
        // Updatetimer sees the timer as running here, so it only redraws the text.
        mTimerRunning = true;
        Updatetimer();

    }

    /**
     * When running, it only refreshes the text. When stopped with less than the full time left,
     * the cooldown has ended: the quiz_timer flag is cleared, the opening countdown dialog closes
     * and the time is restored to two hours. When stopped at the full time, nothing changes.
     */
    private void Updatetimer() {

        if (mTimerRunning) {
            updateCountDownText();

        } else if (mTimeLeftInMillis < START_TIME_IN_MILLIS) {
            Utils.setPref(getApplicationContext(), Utils.quiz_timer, false);
            if (dialog1 != null) dialog1.dismiss();
            mTimeLeftInMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
        }
    }

    private void updateCountDownText() {
        // Each unit is the total minus the larger unit already counted. For 5,025,000 ms: hours 1
        // − 0 = 1, minutes 83 − 60 = 23, seconds 5025 − 4980 = 45, giving "01:23:45".
        int hours = (int) TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) - (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) - (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) - (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis));
        format = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        // The dialog text is written only while the cooldown flag is set; otherwise only format is
        // updated.
        if (Utils.getPref(getApplicationContext(), Utils.quiz_timer, false))
            txt_timer.setText(format);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Saves time left, running state and end time with apply(), then stops the ticking timer.
        SharedPreferences prefs = getSharedPreferences("prefs5", MODE_PRIVATE);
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
        SharedPreferences prefs = getSharedPreferences("prefs5", MODE_PRIVATE);
        // On first launch nothing is saved, so the timer is treated as two hours left and not
        // running.
        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);
        updateCountDownText();
        // A saved state that is stopped with less than the full time left means the cooldown ended
        // earlier; Updatetimer then clears the flag and closes dialog1.
        Updatetimer();

        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime1", 0);
            // Time left is recomputed from the wall clock. An end time 30 minutes ahead gives
            // 1,800,000 ms and a restarted timer. A past end time is clamped to 0, which ends the
            // cooldown and resets the time to two hours.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting makes the polling thread's sleep throw, which ends its loop; the thread is
        // null when the screen opened without a network.
        if (thread != null) thread.interrupt();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
