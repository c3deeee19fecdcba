/*
 * Runs a screen where watching a rewarded video credits 100 coins and then locks further videos
 * behind a one-hour countdown. A card tap shows the ad when no lock is set; onRewarded calls
 * Video_timer, which starts the countdown, sets the luckey_video preference and credits coins
 * through Database two seconds later. While that preference is set, dialogs show the remaining
 * time instead, and their exit button closes the activity. startTimer and onStop save the
 * countdown to the prefs2 store and onStart restores it, so it continues across restarts; when it
 * ends, Updatetimer clears the lock and resets the duration to one hour.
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

public class LuckyVideoRC extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Ad instance whose listener is this activity; it is reloaded after each close, reward and
     * load failure, so a later tap can find a loaded ad.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private CardView lvideo;
    /**
     * total_spin shows the coin balance; txt_timer is repointed to the timer text of whichever
     * countdown dialog was built last, and updateCountDownText writes only there.
     */
    private TextView total_spin,txt_timer;
    private Database database;
    CountDownTimer countDownTimer;
   LinearLayout header,buttonn;
    Dialog dialog;
    /**
     * Drives the one-hour lock; distinct from countDownTimer, which only delays the coin credit.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Whether the lock countdown is running; persisted as timerRunning1, and Updatetimer uses it
     * to choose between showing the time and ending the lock.
     */
    public boolean mTimerRunning;
    private final long START_TIME_IN_MILLIS = 1000*60*60;//1hr
    /**
     * Remaining lock time in milliseconds, persisted as millisLeft1; a value below
     * START_TIME_IN_MILLIS while nothing is running means a lock has just ended.
     */
    public long mTimeLeftInMillis;
    /**
     * Wall-clock moment, in System.currentTimeMillis terms, at which the lock ends; persisted as
     * endTime1.
     */
    public long mEndTime;
    Dialog dialog1,dialog3;
    /**
     * Last HH:MM:SS text built by updateCountDownText.
     */
    private String format="a";
    private ImageView gifimg;
    private Button exitdl,retrye;


    @Override
    protected void onResume() {
        super.onResume();
        // Repaints header and button bar with the left-to-right gradient half a second after every
        // resume, the same gradient onCreate and the coin credit apply.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                buttonn.setBackgroundDrawable(gradient);
            }
        },500);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_video_rc);
        header = findViewById(R.id.header);
        buttonn = findViewById(R.id.buttonn);
        // The listener is registered before the first load so the load result reaches this
        // activity's callbacks.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        AdView mAdView1 =new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId(getString(R.string.banner2));
        mAdView1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);
        ImageView gift=findViewById(R.id.gift);
        Glide.with(LuckyVideoRC.this).load(ImageIcon.gift).into(gift);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing before starting the gift screen means back from there does not return
                // here.
                finish();
                startActivity(new Intent(LuckyVideoRC.this, MainGiftCardRC.class));
            }
        });
        ImageView dollar=findViewById(R.id.dollar);
        Glide.with(LuckyVideoRC.this).load(ImageIcon.dollar).into(dollar);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                buttonn.setBackgroundDrawable(gradient);
            }
        },500);
        database=new Database(LuckyVideoRC.this);
        dialog=new Dialog(LuckyVideoRC.this);
        dialog.setContentView(R.layout.count_timer);
        dialog.setCancelable(false);
            gifimg=dialog.findViewById(R.id.gifimg);
        Glide.with(LuckyVideoRC.this).load(R.drawable.timerimg).into(gifimg);
        exitdl=dialog.findViewById(R.id.exit);
        // Created once and set on this exit button, on the dialog1 and dialog3 exit buttons, and
        // on the Retry button.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        exitdl.setBackgroundDrawable(gradient);
        txt_timer=dialog.findViewById(R.id.txt_timer);
        // A set luckey_video preference at creation means a lock from an earlier reward is still
        // active, so a non-cancelable countdown dialog opens at once; onStart, which runs after
        // onCreate, fills its timer text.
        if(Utils.getPref(getApplicationContext(), Utils.luckey_video,false)){
            dialog1=new Dialog(LuckyVideoRC.this);
            dialog1.setContentView(R.layout.count_timer);
            dialog1.setCancelable(false);
gifimg=dialog1.findViewById(R.id.gifimg);
Glide.with(LuckyVideoRC.this).load(R.drawable.timerimg).into(gifimg);
            Button exitButton=dialog1.findViewById(R.id.exit);
            exitButton.setBackgroundDrawable(gradient);
            txt_timer=dialog1.findViewById(R.id.txt_timer);
            dialog1.show();
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    finish();
                }
            });
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        total_spin=findViewById(R.id.total_spin);
        lvideo=findViewById(R.id.lvideo);
        // The card gets a click listener only in this branch. When offline at creation, Retry
        // reopens the screen to get here.
        if(isNetworkConnected()) {
            // The balance shown is the stored withdraw amount when present, else the income sum,
            // else 00.
            String sum_income = database.sum_income();
            String withdraw = database.withdraw_amount();
            if (withdraw == null) {
                if (sum_income == null) {

                    total_spin.setText("00");
                } else {
                    total_spin.setText(sum_income);
                }
            } else {
                total_spin.setText(withdraw);
            }
            lvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preference is read on each tap, so a lock that ends while the screen is
                    // open lets the next tap show the ad.
                    if(Utils.getPref(getApplicationContext(), Utils.luckey_video,false)){
                        // Restarts the lock countdown from the current remaining time, then builds
                        // a fresh dialog whose timer text becomes the target of the ticks.
                        startTimer();
                        dialog3=new Dialog(LuckyVideoRC.this);
                        dialog3.setContentView(R.layout.count_timer);
                        dialog3.setCancelable(false);
                        gifimg=dialog3.findViewById(R.id.gifimg);
                        Glide.with(LuckyVideoRC.this).load(R.drawable.timerimg).into(gifimg);
                         Button exitButton=dialog3.findViewById(R.id.exit);
                         exitButton.setBackgroundDrawable(gradient);
                         txt_timer=dialog3.findViewById(R.id.txt_timer);
                        dialog3.show();
                        exitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog3.dismiss();
                                finish();
                            }
                        });
                    }else {
                        // When no ad has loaded yet, the tap does nothing; a load was already
                        // requested in onCreate and by each reloading callback.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                        }
                    }
                }
            });
        }
        else
        {
            final View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            final Dialog dialog = new Dialog(LuckyVideoRC.this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            retrye=view.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gradient);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Dismisses and relaunches only when a network is now present; otherwise it
                    // shows an error toast, and the non-cancelable dialog stays open.
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();
                    } else {
                        Toast toast = TastyToast.makeText(LuckyVideoRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog.show();
        }

    }

    /**
     * Starts the lock first, then schedules the 100-coin credit two seconds out, then sets
     * luckey_video synchronously. The flag is therefore in place before the credit lands and
     * before any tick runs.
     */
    public void Video_timer()
    {
        startTimer();
        // Two-second countdown with no tick work; only onFinish matters.
        countDownTimer=new CountDownTimer(2000,1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                // Records a 100-coin transaction, then adds 100 to the withdraw amount when one is
                // stored, so stored 250 becomes 350.
                database.insert_trns("Lucky Video", 100);
                String sum_income=database.sum_income();
                // Integer.parseInt throws when withdraw_amount returns null or non-numeric text.
                // The catch then skips the update, and the label below falls back to the income
                // sum.
                try {
                    int current_amount= Integer.parseInt(database.withdraw_amount());
                    int sum_amount=current_amount+100;
                    database.insert_withdraw(sum_amount);
                } catch (Exception e) {

                }
                String withdraw=database.withdraw_amount();
                // Same fallback order as onCreate: withdraw, then income sum, then 00.
                if(withdraw==null)
                {
                    if(sum_income==null)
                    {

                        total_spin.setText("00");
                    }
                    else{
                        total_spin.setText(sum_income);
                    }
                }
                else
                {
                    total_spin.setText(withdraw);
                }
                GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
                buttonn.setBackgroundDrawable(gradient);
                Toast toast=TastyToast.makeText(LuckyVideoRC.this,"You get 100 Coin",Toast.LENGTH_SHORT,TastyToast.SUCCESS);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }

        }.start();

        // Because the flag is set after startTimer, that call's first updateCountDownText skips
        // txt_timer; the ticks that follow see the flag and write the time.
        Utils.setPref(getApplicationContext(), Utils.luckey_video, true);
    }

    /**
     * Requests one rewarded ad for the reward1 unit; isLoaded becomes true once it arrives.
     */
    private  void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward1) ,
                new AdRequest.Builder().build());
    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }
    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Requests the next ad after each close so another tap can show one.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    /**
     * Within this class, the reward callback is the only caller of Video_timer, so coins and the
     * lock follow only a granted reward.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        loadRewardedVideoAd();
        Video_timer();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Requests again right away on any load failure.
        loadRewardedVideoAd();

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    /**
     * True when any network is active; it does not test whether that network reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * mEndTime is a wall-clock deadline, so onStart can work out how much time passed while the
     * activity was stopped. Each tick stores the remaining time. A running countdown is replaced,
     * and the state is saved at once, as onStop does, for a start while stopped behind the ad.
     */
    private void startTimer(){
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        // Example: with mTimeLeftInMillis at 3,600,000 and the clock at T, mEndTime becomes T +
        // 3,600,000, which onStart later compares with the clock.
        mEndTime = System.currentTimeMillis()+mTimeLeftInMillis;
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }


            @Override
            public void onFinish() {
                // The running flag is cleared before Updatetimer runs so that it takes its reset
                // branch; ticks have left mTimeLeftInMillis below one hour.
                mTimerRunning = false;
                Updatetimer();
            }
        }.start();

        mTimerRunning = true;
        getSharedPreferences("prefs2",MODE_PRIVATE).edit().putLong("millisLeft1",mTimeLeftInMillis)
                .putBoolean("timerRunning1",true).putLong("endTime1",mEndTime).apply();
        Updatetimer();
    }

    /**
     * While the countdown runs, this only refreshes the text. When it is stopped and time has been
     * used, it ends the lock. A stopped countdown still at exactly one hour is left alone, so an
     * untouched full duration never clears the flag.
     */
    private void Updatetimer(){

        if(mTimerRunning){
            updateCountDownText();
        }




        else if(mTimeLeftInMillis < START_TIME_IN_MILLIS) {

            // Clearing the flag is what lets the next card tap show an ad again.
            Utils.setPref(getApplicationContext(), Utils.luckey_video, false);
           mTimeLeftInMillis=START_TIME_IN_MILLIS;
updateCountDownText();
        }
    }

    private void updateCountDownText(){
        // hours is total hours minus whole days' hours, i.e. hours modulo 24; minutes and seconds
        // are reduced modulo 60 the same way. Example: 3,599,000 ms gives 0, 59, 59, shown as
        // 00:59:59; 3,600,000 ms gives 01:00:00.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis) -
                (int) TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis));
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis) -
                (int) TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis));
        int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis) -
                (int) TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis));

        format = String.format(Locale.getDefault(),"%02d:%02d:%02d",hours,minutes,seconds);
        // The text is written only while the lock flag is set, so before a reward the dialog views
        // are left untouched.
        if(Utils.getPref(getApplicationContext(), Utils.luckey_video,false)) {
            txt_timer.setText(format);
        }


    }




    @Override
    public void onStop() {
        super.onStop();
        // Saves remaining time, running flag and end time, then cancels the countdown so it does
        // not tick while stopped; onStart rebuilds it from endTime1.
        SharedPreferences.Editor prefs = getSharedPreferences("prefs2",MODE_PRIVATE).edit();
        prefs.putLong("millisLeft1",mTimeLeftInMillis);
        prefs.putBoolean("timerRunning1",mTimerRunning);
        prefs.putLong("endTime1",mEndTime);
        prefs.apply();


        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences("prefs2",MODE_PRIVATE);
        // The defaults give a stopped, full one-hour countdown on first launch.
        mTimeLeftInMillis = prefs.getLong("millisLeft1",START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning1",false);

        // This runs before the running case is recomputed, so a running lock briefly shows the
        // time saved at onStop; a stopped lock with time used is reset here.
        updateCountDownText();
        Updatetimer();
        if(mTimerRunning){
            mEndTime = prefs.getLong("endTime1",0);
            // Remaining time comes from the saved wall-clock end, so time spent away counts.
            // Example: an end of T+1,800,000 read at T+600,000 leaves 1,200,000 ms, and the
            // countdown restarts at 00:20:00.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            // If the end has passed, the lock ends through Updatetimer's reset branch, since 0 is
            // below one hour.
            if(mTimeLeftInMillis < 0){
                mTimeLeftInMillis = 0;
                mTimerRunning = false;
                updateCountDownText();
                Updatetimer();
            }else{
                // startTimer re-saves the state and resumes ticking from the recomputed time.
                startTimer();
            }
        }
    }
}
