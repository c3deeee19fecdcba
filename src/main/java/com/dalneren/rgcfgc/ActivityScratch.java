/*
 * Runs a daily-limited scratch card. Each reveal of the ScratchTextView credits a coin value
 * picked at random from earing to the Database and lowers a per-day counter kept in the mypref2
 * preferences. That counter is reset to 15 whenever the stored day differs from today. The balance
 * in total_spin comes from Database, with withdraw_amount taking precedence over sum_income. At
 * zero, the retry card starts a 24-hour CountDownTimer and sets the scratch_card1 preference,
 * which makes later launches show a blocking countdown dialog; timer state is saved to prefs10 in
 * onStop and restored in onStart, where elapsed wall-clock time is subtracted.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cooltechworks.views.ScratchTextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ActivityScratch extends AppCompatActivity {

    /**
     * Pool of coin values shown under the scratch layer. onCreate reads one index from 0 to 319,
     * so the array must hold at least 320 entries, and each entry must parse as an int for
     * onRevealed. Values repeat, so a value's chance equals its share of the entries.
     */
    String[] earing = {"10", "20", "23", "27", "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35",
            "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20",
            "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27",
            "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21",
            "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35",
            "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20",
            "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27",
            "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21",
            "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35",
            "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20",
            "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27",
            "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21",
            "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35",
            "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20",
            "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27",
            "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21",
            "29", "35", "10", "20", "23", "27", "17", "21", "50", "100", "10", "20", "23", "27", "17", "21", "29", "35",
            "10", "20", "23", "27", "17", "21", "29", "35", "10", "20", "23", "27", "17", "21", "50", "100"};
    /**
     * Retry card that relaunches this activity or, at zero remaining, starts the countdown.
     */
    private CardView retry;
    /**
     * Interstitial that is shown on some retries and reloaded before each relaunch.
     */
    private InterstitialAd mInterstitialAd;
    private TextView total_spin, txt_timer;
    /**
     * dialog1 is the countdown dialog built in onCreate; dialog3 is rebuilt by the reveal-percent
     * callback.
     */
    Dialog dialog, dialog1, dialog3;
    /**
     * Last countdown text built by updateCountDownText, as HH:MM:SS.
     */
    private String format = "a";
    /**
     * Wall-clock millis at which the running countdown reaches zero; saved as endTime1 so onStart
     * can recompute the remaining time.
     */
    public long mEndTime;
    public boolean mTimerRunning;
    /**
     * Remaining countdown millis, restored from millisLeft1 with the full duration as default and
     * updated on each tick.
     */
    public long mTimeLeftInMillis;
    /**
     * Full countdown length: 86400000 / 3600000 = 24 hours.
     */
    private static final long START_TIME_IN_MILLIS = 86400000;
    private CountDownTimer mCountDownTimer;
    private Button exitdl, retrye;
    public int retryCount = 0;
    /**
     * Scratches left today, read from mypref2 "left" with -1 when nothing is stored; the reveal,
     * percent and retry callbacks all branch on it.
     */
    public static int left;
    private LinearLayout buttonn, header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scretch);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView dollar = findViewById(R.id.dollar);
        // Glide loads the dollar icon from ImageIcon.dollar into the header image.
        Glide.with(this).load(ImageIcon.dollar).into(dollar);

        retry = findViewById(R.id.retry);
        ImageView gift = findViewById(R.id.gift);
        Glide.with(this).load(ImageIcon.gift).into(gift);
        // Tapping the gift closes this screen and opens MainGiftCardRC.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent(ActivityScratch.this, MainGiftCardRC.class));
            }
        });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner2));
        mAdView = findViewById(R.id.adView);
        // Loads a banner ad into the adView from the layout.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        // Hidden until a reveal succeeds, so a relaunch cannot happen before a card is scratched.
        retry.setVisibility(View.INVISIBLE);

        // Loaded early so it may be ready when a retry lands on one of the ad counts.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        buttonn = findViewById(R.id.buttonn);
        total_spin = findViewById(R.id.total_spin);

        header = findViewById(R.id.header);

        // Built here but shown only when scratch_card1 is set; txt_timer points at its text so
        // updateCountDownText writes into it.
        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.count_timer);
        txt_timer=dialog1.findViewById(R.id.txt_timer);
        ImageView gf1=dialog1.findViewById(R.id.gifimg);
        Glide.with(this).load(R.drawable.timerimg).into(gf1);
        // Connectivity decides only between showing the balance and showing the no-internet
        // dialog; the rest of onCreate runs in either case.
        if (isNetworkConnected()) {
            Database d = new Database(ActivityScratch.this);
            String money1 = d.sum_income();
            String money2 = d.withdraw_amount();
            // Withdraw amount wins when non-null, then the income sum, else "00"; for example, a
            // null withdraw amount and an income sum of "120" show 120.
            if (money2 == null) {
                if (money1 == null) {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(money1);
                }
            } else {
                total_spin.setText(money2);
            }
            // Applies the header and button gradient 500 ms later on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                    header.setBackgroundDrawable(gradientDrawable);
                    buttonn.setBackgroundDrawable(gradientDrawable);
                }
            }, 500);
        } else {
            // Non-cancelable dialog; its button dismisses it only once a network is active,
            // otherwise it shows an error toast.
            final View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            retrye = view.findViewById(R.id.retrye);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
            retrye.setBackgroundDrawable(gradientDrawable);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                    } else {
                        Toast toast = TastyToast.makeText(ActivityScratch.this, "Check Your Internet Connection", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(TastyToast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog.show();
        }
        // mypref2 stores the last play day as "date" and the scratches left that day as "left".
        final SharedPreferences sp = getSharedPreferences("mypref2", MODE_PRIVATE);
        final SharedPreferences.Editor ed = sp.edit();

        // The day string uses the default time zone and is compared as text, so a new calendar day
        // yields a different string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        final String currentDate = simpleDateFormat.format(new Date());
        // "Aa" is returned when no day has been saved yet.
        String Dates = sp.getString("date", "Aa");
        if (Dates == "Aa") {
            ed.putString("date", currentDate);
            ed.putInt("left", 15);
            ed.commit();
        }
        // Any stored day other than today, including the "Aa" default, writes today and resets the
        // count to 15; commit writes synchronously, so the read below sees the new values.
        if (!Dates.equals(currentDate)) {
            ed.putString("date", currentDate);
            ed.putInt("left", 15);
            ed.commit();
        }
        // scratch_card1 set means a countdown is active, so the non-cancelable countdown dialog
        // opens and its exit button closes the activity.
        if (Utils.getPref(getApplicationContext(), Utils.scratch_card1, false)) {
            Toast.makeText(this, "ON Start Pref Dialog", Toast.LENGTH_SHORT).show();
            dialog1.setCancelable(false);
            dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                    header.setBackgroundDrawable(gradientDrawable);
                    buttonn.setBackgroundDrawable(gradientDrawable);
                }
            });
            Button exit = dialog1.findViewById(R.id.exit);
            dialog1.show();
            exit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog1.dismiss();
                    finish();
                }
            });
        }
        // Re-read after the possible reset, so a new day starts at 15.
        left = sp.getInt("left", -1);
        // With no scratches left, a fresh countdown dialog is shown even if scratch_card1 is not
        // set.
        if (left == 0) {
            Toast.makeText(this, "ON Start 0000 Dialog", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityScratch.this);
            builder.setTitle("Alert");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            builder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
            // Closes and replaces dialog1 and rebinds txt_timer to the new dialog. From here on,
            // countdown text goes to this dialog.
            dialog1.dismiss();
            dialog1 = new Dialog(this);
            dialog1.setContentView(R.layout.count_timer);
            dialog1.setCancelable(false);
            dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                    header.setBackgroundDrawable(gradientDrawable);
                    buttonn.setBackgroundDrawable(gradientDrawable);
                }
            });
            Button exit = dialog1.findViewById(R.id.exit);
            txt_timer=dialog1.findViewById(R.id.txt_timer);
            dialog1.show();
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    finish();
                }
            });
        }
        // Shows the scratches left today.
        final TextView l = findViewById(R.id.left);
        l.setText(left + "");

        Random random = new Random();
        int min = 0;
        int max = 320;
        // nextInt(320) + 0 gives an index from 0 to 319.
        int x = random.nextInt(max - min) + min;

        // The prize text is set before scratching and read back in onRevealed.
        final ScratchTextView aa = findViewById(R.id.aa);
        aa.setText(earing[x]);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
        aa.setBackgroundDrawable(gradientDrawable);

        aa.setRevealListener(new ScratchTextView.IRevealListener() {
            @Override
            public void onRevealed(ScratchTextView tv) {
                Log.e("aa", "onRevealed: " + tv);
                if (left == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityScratch.this);
                    builder.setTitle("Alert");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    builder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
                    builder.show();
                } else {
                    left = left - 1;
                    ed.putInt("left", left);
                    ed.commit();
                    l.setText(left + "");
                    // Revealing the card enables the retry card for this instance.
                    retry.setVisibility(View.VISIBLE);
                    Toast toast = TastyToast.makeText(ActivityScratch.this, "You win\t" + tv.getText().toString() + "\tCoin", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(TastyToast.LENGTH_SHORT);
                    toast.show();
                    // Reads back the prize text set in onCreate; it parses because every earing
                    // entry is a decimal integer string.
                    int amount = Integer.parseInt(tv.getText().toString());
                    Database myDatabase = new Database(ActivityScratch.this);
                    // Records the prize under "Scratch Card", then recomputes the balance with the
                    // same precedence as onCreate.
                    myDatabase.insert_trns("Scratch Card", amount);
                    String money4 = myDatabase.sum_income();
                    String money5 = myDatabase.withdraw_amount();
                    if (money5 == null) {
                        if (money4 == null) {
                            total_spin.setText("00");
                        } else {
                            total_spin.setText(money4);
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                            header.setBackgroundDrawable(gradientDrawable);
                            buttonn.setBackgroundDrawable(gradientDrawable);
                        }
                    } else {
                        total_spin.setText(money5);
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                        header.setBackgroundDrawable(gradientDrawable);
                        buttonn.setBackgroundDrawable(gradientDrawable);
                    }
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchTextView tv, float percent) {
                if (Utils.getPref(getApplicationContext(), Utils.scratch_card1, false))
                {
                    dialog3 = new Dialog(ActivityScratch.this);
                    dialog3.setContentView(R.layout.count_timer);
                    dialog3.setCancelable(false);
                    ImageView gf=dialog3.findViewById(R.id.gifimg);
                    Glide.with(ActivityScratch.this).load(R.drawable.timerimg).into(gf);
                    Button exit = dialog3.findViewById(R.id.exit);
                    txt_timer=dialog3.findViewById(R.id.txt_timer);
                    dialog3.show();
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog3.dismiss();
                            finish();
                        }
                    });
                }
                // At zero left, a non-cancelable countdown dialog appears whose exit button closes
                // the activity.
                if (left == 0)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityScratch.this);
                    builder.setTitle("Alert");
                    builder.setCancelable(false);
                    builder.setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    dialog3 = new Dialog(ActivityScratch.this);
                    dialog3.setContentView(R.layout.count_timer);
                    dialog3.setCancelable(false);
                    Button exit = dialog3.findViewById(R.id.exit);
                    txt_timer=dialog3.findViewById(R.id.txt_timer);
                    dialog3.show();
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog3.dismiss();
                            finish();
                        }
                    });
                }
                Log.e("bb", "onRevealed: " + tv + "    " + percent);
            }
        });

        // Retries start a new instance of this activity; onCreate then picks a new prize and
        // re-reads the count.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // At zero left, starts the countdown from the current remaining time and sets
                // scratch_card1, then finishes; onStop then saves the running state and end time
                // to prefs10.
                if (left == 0)
                {
                    startTimer();
                    Utils.setPref(getApplicationContext(), Utils.scratch_card1, true);
                    finish();
                } else
                {
                    // retryCount is only incremented and logged.
                    retryCount = retryCount + 1;
                    Log.e("ABC", "" + retryCount);
                    // The count was already lowered by the reveal, so starting from 15 the ad
                    // counts 7, 4 and 1 come after the 8th, 11th and 14th reveals. A loaded ad is
                    // shown and onAdClosed relaunches; an unloaded one triggers a reload and an
                    // immediate relaunch.
                    if (left == 1)
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                        else
                        {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(ActivityScratch.this, ActivityScratch.class));
                            finish();
                        }
                    }
                    else if (left == 4)
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                        else
                        {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(ActivityScratch.this, ActivityScratch.class));
                            finish();
                        }
                    }
                    else if (left == 7)
                    {
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                        else
                        {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(ActivityScratch.this, ActivityScratch.class));
                            finish();
                        }
                    }
                    else
                    {
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        Intent i = new Intent(ActivityScratch.this, ActivityScratch.class);
                        startActivity(i);
                        finish();
                    }
                    // Attached after show() in the same click; closing the ad reloads it and
                    // relaunches this activity.
                    mInterstitialAd.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdLoaded()
                        {
                        }
                        @Override
                        public void onAdFailedToLoad(int errorCode)
                        {
                        }
                        @Override
                        public void onAdOpened()
                        {
                        }
                        @Override
                        public void onAdLeftApplication() {
                        }
                        @Override
                        public void onAdClosed() {
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i = new Intent(ActivityScratch.this, ActivityScratch.class);
                            startActivity(i);
                            finish();
                        }
                        @Override
                        public void onAdClicked()
                        {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
                header.setBackgroundDrawable(gradientDrawable);
                buttonn.setBackgroundDrawable(gradientDrawable);
            }
        }, 500);
        Database d = new Database(ActivityScratch.this);
        String money1 = d.sum_income();
        String money2 = d.withdraw_amount();
        if (money2 == null) {
            if (money1 == null) {
                total_spin.setText("00");
            } else {
                total_spin.setText(money1);
            }
        } else {
            total_spin.setText(money2);
        }
    }

    /**
     * Treats any active network as connected; reachability of a server is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Counts down from mTimeLeftInMillis with one-second ticks. mEndTime is set first so onStart
     * can rebuild the remaining time; for example, 86400000 left at time T gives an end of T +
     * 86400000.
     */
    private void startTimer () {

        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }
            @Override
            public void onFinish()
            {
                mTimerRunning = false;
                // The last tick left less than the full duration, so this call clears
                // scratch_card1 and rearms 24 hours.
                Updatetimer();
            }

        }.start();
        // Set after start so the following Updatetimer call formats the text instead of resetting.
        mTimerRunning = true;
        Updatetimer();
    }

    /**
     * Not running and below the full 24 hours means a countdown has ended. That clears
     * scratch_card1 and rearms the full duration. A full, unstarted timer is left as is.
     */
    private void Updatetimer(){

        if (mTimerRunning){
            updateCountDownText();

        } else if (mTimeLeftInMillis < START_TIME_IN_MILLIS){
            Utils.setPref(getApplicationContext(), Utils.scratch_card1,false);
            mTimeLeftInMillis=START_TIME_IN_MILLIS;
            updateCountDownText();
        }

    }
    /**
     * Splits the remaining millis into hours modulo 24, minutes modulo 60 and seconds modulo 60.
     * For example, 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown
     * as "01:02:05"; a full 86400000 ms shows "00:00:00".
     */
    private void updateCountDownText() {
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis)));
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis)));
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis)));


        format = String.format(Locale.getDefault(),
                "%02d:%02d:%02d", hours, minutes, seconds);


        // Text reaches the dialog only while scratch_card1 is set; txt_timer is bound in onCreate,
        // before onStart first calls this.
        if (Utils.getPref(getApplicationContext(), Utils.scratch_card1,false)) {
            txt_timer.setText(format);
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        SharedPreferences prefs = getSharedPreferences("prefs10", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft1", mTimeLeftInMillis);
        editor.putBoolean("timerRunning1", mTimerRunning);
        editor.putLong("endTime1", mEndTime);


        editor.apply();


        if (mCountDownTimer !=null){
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();


        SharedPreferences prefs = getSharedPreferences("prefs10", MODE_PRIVATE);
        mTimeLeftInMillis = prefs.getLong("millisLeft1", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1", false);


        updateCountDownText();
        Updatetimer();


        if (mTimerRunning){

            mEndTime = prefs.getLong("endTime1", 0);
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            // A negative remaining time means the end passed while stopped, so it is clamped to 0
            // and Updatetimer clears scratch_card1 and rearms. Any other value restarts the timer
            // with what is left, for example 3600000 ms when the end is one hour away.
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
