/*
 * Runs the invite-friends screen: it shows the coin balance, lets the user share an install link,
 * and pays 100 coins once per 24-hour cooldown. The shared pref Utils.invite_friend links the
 * parts: Sharing sets it when it arms a payout, the timer dialog opens on create only while it is
 * set, and Updatetimer clears it when the cooldown runs out. The countdown state is kept in
 * prefs20, saved in onStop and read back in onStart, which rebuilds the remaining time from the
 * saved end time. A background thread waits for the friends image to load and then closes the
 * progress dialog.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InviteFriendsRC extends AppCompatActivity {

    Dialog dialog4;
    private ImageView gifimg;
    private ImageView fri;
    Dialog dialog2, dialog3;
    /**
     * Set to 1 after the first share chooser opens and never reset, so each instance of this
     * screen opens the chooser at most once, however often Sharing runs.
     */
    private int shareDone = 0;
    private TextView txt_timer, total_spin;
    /**
     * 86400000 ms is 24 hours, the cooldown length and the value the countdown resets to.
     */
    private static final long START_TIME_IN_MILLIS = 86400000;
    CountDownTimer countDownTimer;

    /**
     * Static, so it outlives this instance: 1 means the next Sharing countdown to finish pays, and
     * onFinish sets it back to 0 after paying.
     */
    public static int rewardDue;
    private int leftCount;
    private String timeText = "a";
    private Button exitdl;
    private ImageView invite_friend;
    FrameLayout frame;
    private Button retrye;
    public static LinearLayout header, buttonn;
    private CardView share;
    /**
     * Set to 1 after each payout; nothing in this class reads or clears it.
     */
    public static int refreshHome;
    Thread thread;
    private InterstitialAd mInterstitialAd;
    private CountDownTimer mCountDownTimer;
    /**
     * Remaining cooldown in ms: onStart loads it from prefs20, each tick of the running timer
     * updates it, and Updatetimer resets it to START_TIME_IN_MILLIS.
     */
    public long mTimeLeftInMillis;
    /**
     * Wall-clock ms at which the running countdown reaches zero; it is saved so that onStart can
     * account for the time that passed while the screen was stopped.
     */
    public long mEndTime;
    public boolean mTimerRunning;

    /**
     * Must run before anything touches header, buttonn, frame or fri; onCreate calls it before the
     * polling thread starts and before the gradients are painted.
     */
    public void Binding() {

        frame = findViewById(R.id.frame);
        invite_friend = findViewById(R.id.invite_friend);
        header = findViewById(R.id.header);
        buttonn = findViewById(R.id.buttonn);
        fri = findViewById(R.id.fri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The gradient is applied 500 ms after resume, so it replaces any header colour set during
        // onCreate, including the blue one from the online branch.
        Handler handler4 = new Handler();
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                buttonn.setBackgroundDrawable(gradient);
            }
        }, 500);
        Database db = new Database(InviteFriendsRC.this);
        String income = db.sum_income();
        String amount = db.withdraw_amount();
        // Shows the withdraw amount when the database has one, otherwise the income sum, otherwise
        // "00".
        if (amount == null) {
            if (income == null) {
                total_spin.setText("00");
            } else {
                total_spin.setText(income);
            }
        } else {
            total_spin.setText(amount);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial is loaded here and again in the online branch; its listener is attached
        // only inside the share click.
        mInterstitialAd = new InterstitialAd(InviteFriendsRC.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ImageView gift = findViewById(R.id.gift);
        Glide.with(this).load(ImageIcon.gift).into(gift);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before startActivity, so this screen leaves the back stack, and back
                // from the gift screen does not return here.
                finish();
                startActivity(new Intent(InviteFriendsRC.this, MainGiftCardRC.class));
            }
        });

        AdView adBanner = new AdView(this);
        adBanner.setAdSize(AdSize.BANNER);
        adBanner.setAdUnitId(getString(R.string.banner1));
        // The banner that appears is the AdView from the layout, and it gets a fresh request here.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Handler handler6 = new Handler();
        handler6.postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                buttonn.setBackgroundDrawable(gradient);
            }
        }, 500);
        // dialog2 is built on every create so that txt_timer exists for updateCountDownText, but
        // it is shown only when the invite flag is set.
        dialog2 = new Dialog(this);
        dialog2.setContentView(R.layout.count_timer);
        txt_timer = dialog2.findViewById(R.id.txt_timer);

        Binding();
        gifimg = dialog2.findViewById(R.id.gifimg);
        Glide.with(this).load(R.drawable.timerimg).into(gifimg);


        // Progress dialog. The polling thread dismisses it once fri holds a drawable; back also
        // closes it, so an image that never loads does not block the screen.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // A set flag means the reward was already claimed and the cooldown is running, so the
        // timer dialog opens at once; its Exit button closes both the dialog and this screen.
        if (Utils.getPref(getApplicationContext(), Utils.invite_friend, false)) {

            // Closing the timer dialog with back repaints the header and button with the magenta
            // gradient.
            dialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                    header.setBackgroundDrawable(gradient);
                    buttonn.setBackgroundDrawable(gradient);
                }
            });

            exitdl = dialog2.findViewById(R.id.exit);

            GradientDrawable backgroundGradient2 =
                    new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                            Color.parseColor("#000046"),
                            Color.parseColor("#1CB5E0")});
            exitdl.setBackgroundDrawable(backgroundGradient2);

            dialog2.show();
            exitdl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.dismiss();
                    finish();
                }
            });
        }

        // Polls once per second and stops when onDestroy interrupts it. Any exception, including
        // an interrupt during sleep, ends the loop silently. UI work is posted to the main thread.
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    while (!thread.isInterrupted()) {

                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // fri is filled by the Glide load issued further down onCreate;
                                // until that finishes, getDrawable returns null and the tick does
                                // nothing.
                                if (fri.getDrawable() != null) {
                                    // While frame is visible, every tick repaints the header and
                                    // button magenta, which overwrites the blue gradient set in
                                    // the online branch.
                                    if (frame.getVisibility() == View.VISIBLE) {
                                        Log.e("Done", "Image Is Set");
                                        frame.setVisibility(View.VISIBLE);

                                        GradientDrawable backgroundGradient2 =
                                                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                                                        Color.parseColor("#AA076B"),
                                                        Color.parseColor("#61045F")});

                                        header.setBackgroundDrawable(backgroundGradient2);
                                        buttonn.setBackgroundDrawable(backgroundGradient2);
                                    }
                                    // This dismiss is repeated on every tick after the image has
                                    // loaded, not only on the first.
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
        total_spin = findViewById(R.id.total_spin);
        share = findViewById(R.id.share);

        GradientDrawable backgroundGradient2 =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                        Color.parseColor("#AA076B"),
                        Color.parseColor("#61045F")});

        header.setBackgroundDrawable(backgroundGradient2);
        buttonn.setBackgroundDrawable(backgroundGradient2);

        // The polling thread watches fri, which gets its image from this load.
        Glide.with(this).load(ImageIcon.friends).into(fri);
        Glide.with(this).load(ImageIcon.invite).into(invite_friend);


        // The online path paints the blue gradient and wires the share card. The offline path
        // shows a non-cancelable retry dialog, and share gets no click listener until Retry
        // reopens the screen.
        if (isNetworkConnected()) {
            ImageView dollar = findViewById(R.id.dollar);
            Glide.with(this).load(ImageIcon.dollar).into(dollar);
            Database db = new Database(InviteFriendsRC.this);
            String income = db.sum_income();
            String amount = db.withdraw_amount();


            GradientDrawable backgroundGradient =
                    new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                            Color.parseColor("#000046"),
                            Color.parseColor("#1CB5E0")});

            header.setBackgroundDrawable(backgroundGradient);
            buttonn.setBackgroundDrawable(backgroundGradient);
            if (amount == null) {
                if (income == null) {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(income);
                }
            } else {
                total_spin.setText(amount);
            }
            // Loads the interstitial a second time; the share click attaches a listener that
            // reloads after a failure and calls Sharing again when the ad closes.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sharing runs at once on click; each click replaces the previous ad listener,
                    // so only the latest one is active.
                    Sharing();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            // A failed load is retried immediately, with no limit on attempts.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdClosed() {
                            // This second Sharing does not reopen the chooser, because shareDone
                            // is already 1; its onFinish pays only if rewardDue is still 1 at that
                            // moment.
                            Sharing();

                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });

                }
            });
        } else {
            LayoutInflater factory = LayoutInflater.from(this);
            final View checkinternet = factory.inflate(R.layout.dialog_no_internet, null);
            final Dialog dialog1 = new Dialog(this);
            dialog1.setContentView(checkinternet);
            // Back cannot close this dialog, so the screen stays blocked until Retry finds a
            // network or the user leaves the app.
            dialog1.setCancelable(false);
            retrye = checkinternet.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(backgroundGradient2);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkConnected()) {
                        dialog1.dismiss();
                        // Starting the same intent and then finishing rebuilds the screen, so
                        // onCreate runs again and the network check is repeated.
                        startActivity(getIntent());
                        finish();
                    } else {
                        Toast toast = TastyToast.makeText(InviteFriendsRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog1.show();
        }
    }

    /**
     * Starts a 10-second countdown that ticks each second. The first tick with the flag clear sets
     * rewardDue, starts the 24-hour timer and sets the flag, so later ticks and later calls skip
     * that block.
     */
    public void Sharing() {

        // The timer's onFinish uses this db to write the payout.
        Database db = new Database(InviteFriendsRC.this);

        try {
            // CountDownTimer calls onTick once right at start, so the chooser opens immediately
            // and onFinish follows about 10 seconds later.
            countDownTimer = new CountDownTimer(10000, 1000) {

                public void onTick(long millisUntilFinished) {
                    if (!Utils.getPref(getApplicationContext(), Utils.invite_friend, false)) {
                        rewardDue = 1;
                        // startTimer counts down from the current mTimeLeftInMillis, which onStart
                        // restored or Updatetimer reset to the full day.
                        startTimer();
                        Utils.setPref(getApplicationContext(), Utils.invite_friend, true);
                    }

                    if (shareDone==0) {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        // The store link is built from getPackageName, so it always matches the
                        // app id of the build that runs.
                        i.putExtra(Intent.EXTRA_TEXT, "*Free Gift Card Generator* for get Free Cards and Earn coin.\n\n"
                                + "1. Collect Daily Bouns \uD83D\uDCB5 \uD83D\uDCB5 .\n"
                                + "2. Purchase Gift Card \uD83E\uDDE7 and earn Coin.\n"
                                + "3. Play QuizRC \uD83E\uDDE0 Earn coin.\n"
                                + "4. Watch Video \uD83C\uDF9E Earn Coin.\n"
                                + "5. Refere Friend \uD83D\uDC91 get Coin .\n\n \uD83D\uDC49\uD83C\uDFFB Please Install This App and on \uD83D\uDCF1\n\n"
                                + " Give 5 \uD83C\uDF1F Rating With Review \u2712\n\n\n\uD83D\uDC47\uD83C\uDFFB \uD83D\uDC47\uD83C\uDFFB \uD83D\uDC47\uD83C\uDFFB \uD83D\uDC47\uD83C\uDFFB \n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n \uD83D\uDE4F \uD83D\uDE4F \uD83D\uDE4F");

                        startActivity(Intent.createChooser(i, "Share Link Using..."));
                        shareDone = 1;

                    }
                }

                // Pays only while rewardDue is 1. Otherwise it shows the come-back-tomorrow toast.
                public void onFinish() {
                    if (rewardDue == 1) {
                        SharedPreferences preferences1 = getSharedPreferences("InviteFriendsRC", MODE_PRIVATE);
                        leftCount = preferences1.getInt("left", -1);


                        // The transaction row is always written first; the balance update below is
                        // a separate write.
                        db.insert_trns("Invite Friends", 100);
                        String income = db.sum_income();
                        int amount;
                        try {
                            // Example: withdraw_amount "250" becomes 350 and is stored. If the
                            // value is null or not a number, parseInt throws, the catch swallows
                            // it and the balance is not updated, though the transaction row stays.
                            amount = Integer.parseInt(db.withdraw_amount());
                            amount += 100;
                            db.insert_withdraw(amount);
                        } catch (Exception e) {

                        }

                        // Read again after the write so that the label shows the new balance, with
                        // the same fallback to income and then "00" as in onResume.
                        String amount1 = db.withdraw_amount();
                        if (amount1 == null) {
                            if (income == null) {
                                total_spin.setText("00");
                            } else {
                                total_spin.setText(income);
                            }
                        } else {
                            total_spin.setText(amount1);
                        }

                        refreshHome = 1;


                        Toast toast = TastyToast.makeText(InviteFriendsRC.this, "You get 100 Coin", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        // Clearing rewardDue makes any other Sharing timer still running show the
                        // come-back-tomorrow toast instead of paying a second time.
                        rewardDue = 0;

                    } else {
                        Toast toast = TastyToast.makeText(InviteFriendsRC.this, "Sorry You Collected Today Coin Better Luck Tomorrow", Toast.LENGTH_SHORT, TastyToast.CONFUSING);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }
            }.start();
        } catch (Exception e1) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * True whenever an active network exists; it does not check that the network actually reaches
     * the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Writes bmp as a PNG into the app's external Pictures directory under a time-stamped name and
     * returns a file Uri, or null if the file cannot be opened. PNG is lossless, so the quality
     * argument 90 has no effect.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmpUri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void startTimer() {
        // The end time is wall-clock now plus the remaining ms, which lets onStart recompute the
        // remainder after the activity was stopped.
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick stores the remaining ms so that onStop saves an up-to-date value.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // The timer is marked stopped first so that Updatetimer takes its reset branch.
                mTimerRunning = false;

                Updatetimer();
            }
        }.start();

        // Set once the timer has started; the Updatetimer call after it refreshes the label right
        // away instead of waiting for the first tick.
        mTimerRunning = true;

        Updatetimer();
    }

    /**
     * When the timer is stopped with less than a full day left, this clears the invite flag so the
     * next share can pay again and resets the cooldown to 24 hours. A stopped timer still at
     * exactly 24 hours, the default, is left as it is.
     */
    private void Updatetimer() {
        if (mTimerRunning) {
            updateCountDownText();
        } else if (mTimeLeftInMillis < START_TIME_IN_MILLIS) {
            Utils.setPref(getApplicationContext(), Utils.invite_friend, false);
            mTimeLeftInMillis = START_TIME_IN_MILLIS;
            updateCountDownText();
        }
    }


    /**
     * Takes the hour, minute and second within a day. Example: 3,723,000 ms gives 1 h, 62 min
     * minus 60 = 2, and 3723 s minus 3720 = 3, shown as "01:02:03". A full 86,400,000 ms gives 24
     * h minus 24 = 0 and shows "00:00:00", because whole days are dropped.
     */
    private void updateCountDownText() {
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis)));
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis)));
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis)));
        timeText = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);


        // The label changes only while the flag is set, so after a reset it keeps the last text it
        // showed.
        if (Utils.getPref(getApplicationContext(), Utils.invite_friend, false)) {
            txt_timer.setText(timeText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the polling loop: the interrupt either breaks the current sleep or fails the loop's
        // check.
        thread.interrupt();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The values saved here are read back in onStart, so the file name and keys must stay the
        // same in both.
        SharedPreferences prefs = getSharedPreferences("prefs20", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft1", mTimeLeftInMillis);
        editor.putBoolean("timerRunning1", mTimerRunning);
        editor.putLong("endTime1", mEndTime);
        editor.apply();

        if (mCountDownTimer != null) {
            // Cancelling stops ticks while the screen is stopped; onStart restarts the countdown
            // from mEndTime, so the time that passed is still counted.
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs20", MODE_PRIVATE);
        // Defaults to a full day and not running when nothing has been saved yet.
        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);

        // These first calls use the saved remaining time, before it is corrected from the end time
        // below.
        updateCountDownText();
        Updatetimer();
        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime1", 0);
            // Remaining time is the saved end minus now, so time spent stopped is counted.
            // Example: an end 5,000 ms ahead gives 5,000 and restarts the timer; an end 1,000 ms
            // ago gives -1,000, which is clamped to 0.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();
            if (mTimeLeftInMillis < 0) {
                mTimeLeftInMillis = 0;
                // Stopping at 0 makes Updatetimer clear the invite flag and reset to 24 hours,
                // just as if the timer had finished while the screen was away.
                mTimerRunning = false;

                updateCountDownText();
                Updatetimer();
            } else {
                // startTimer sets mEndTime again from the corrected remainder.
                startTimer();
            }
        }
    }
}
