/*
 * Runs the home screen: a two-column grid filled by MainAdapter, a banner ad, and a coin balance
 * read from Database on create and on each resume. With no active network at creation, a
 * non-cancelable dialog blocks the screen until Retry finds one. A background thread, started in
 * onCreate and interrupted in onDestroy, watches InviteFriendsRC.refreshHome and relaunches the
 * activity when it is 1. Back presses open a rating dialog until its positive button stores a flag
 * in the RateD preferences and opens the store page; after that, back simply finishes.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sdsmdg.tastytoast.TastyToast;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

public class MainActivityRC extends AppCompatActivity implements RatingDialogListener {
    private Button retrye;
    private LinearLayout header;
    private RecyclerView main_list;
    public static int left;
    public static CountDownTimer countDownTimer;
    public static TextView total_spin;
    Thread thread;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    public static int instaflage;
    public static int twitterflage;

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so a balance changed on another screen shows on return. The
        // order is withdraw amount, then income sum, then 00.
        Database dba = new Database(MainActivityRC.this);
        String sum_income = dba.sum_income();
        String withdraw = dba.withdraw_amount();
        if (withdraw == null) {
            if (sum_income == null) {

                total_spin.setText("00");
            } else {
                total_spin.setText(sum_income);
            }
        } else {
            total_spin.setText(withdraw);
        }
        // Reapplies the header gradient half a second after each resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gradient);
            }
        }, 500);
    }

    AppRatingDialog.Builder ratingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Binding();
        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);

        mAdView1.setAdUnitId(getString(R.string.banner1));
        mAdView1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest);

        ImageView gift = findViewById(R.id.gift);
        Glide.with(MainActivityRC.this).load(ImageIcon.gift).into(gift);

        ImageView dollar=findViewById(R.id.dollar);
        Glide.with(this).load(ImageIcon.dollar).into(dollar);


        pref = getSharedPreferences("offer", MODE_PRIVATE);
        editor = pref.edit();

        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike LuckyVideoRC, this screen stays in the back stack when the gift screen
                // opens.
                startActivity(new Intent(MainActivityRC.this, MainGiftCardRC.class));
            }
        });
        total_spin = findViewById(R.id.total_spin);
        // Vertical, two columns. setHasFixedSize tells RecyclerView its own size does not depend
        // on adapter contents, and up to 60 offscreen item views are kept for reuse without
        // rebinding.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivityRC.this, 2, GridLayoutManager.VERTICAL, false);
        MainAdapter main = new MainAdapter(MainActivityRC.this);
        main_list.setLayoutManager(gridLayoutManager);
        main_list.setAdapter(main);
        main_list.setHasFixedSize(true);
        main_list.setItemViewCacheSize(60);
        main_list.setDrawingCacheEnabled(true);
        main_list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        header.setBackgroundDrawable(gradient);
        // onResume, which runs after onCreate, fills the balance as well; here it is set only when
        // a network is present.
        if (isNetworkConnected()) {
            Database dba = new Database(MainActivityRC.this);
            String sum_income = dba.sum_income();
            String withdraw = dba.withdraw_amount();
            if (withdraw == null) {
                if (sum_income == null) {

                    total_spin.setText("00");
                } else {
                    total_spin.setText(sum_income);
                }
            } else {
                total_spin.setText(withdraw);
            }
        } else {
            final View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            final Dialog dialog = new Dialog(MainActivityRC.this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            retrye = view.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gradient);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Retry only dismisses once a network is found; unlike LuckyVideoRC, it does
                    // not relaunch the activity.
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                    } else {
                        Toast toast = TastyToast.makeText(MainActivityRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog.show();
        }

        // Polls once a second on a background thread. When InviteFriendsRC.refreshHome is 1, it
        // recreates this activity on the UI thread.
        thread = new Thread() {

            @Override
            public void run() {
                try {
                    // The loop ends when onDestroy interrupts it; an interrupt during sleep leaves
                    // through the catch.
                    while (!thread.isInterrupted()) {
                        // The sleep comes before each check, so a set flag is noticed within about
                        // a second.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The check and reset run on the UI thread. Resetting after the
                                // relaunch keeps later polls of this thread, which runs until
                                // onDestroy interrupts it, from relaunching again; the new
                                // instance starts its own thread.
                                if (InviteFriendsRC.refreshHome == 1) {
                                    finish();
                                    startActivity(getIntent());
                                    InviteFriendsRC.refreshHome = 0;
                                }
                            }

                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without the interrupt, the loop would keep running and posting checks after the activity
        // is gone.
        thread.interrupt();
    }

    public void Binding() {
        header = findViewById(R.id.header);
        main_list = findViewById(R.id.main_list);


    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * PackageManager throws NameNotFoundException for a package that is not installed, which maps
     * to false; the flags argument 0 asks for no extra info.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        // login stays 0 until the positive rating button stores 1, so until then every back press
        // shows the dialog and the activity stays open.
        SharedPreferences rate= getSharedPreferences("RateD",MODE_PRIVATE);
        if(rate.getInt("login",0)==0) {
           showDialog();
        }
        else{
            finish();
        }

    }
    private void showDialog(){

        // A new builder each time, with five stars and three preselected; texts and colours come
        // from resources, and the dialog is created against this activity, which implements the
        // listener callbacks.
        ratingDialog=new AppRatingDialog.Builder();

        ratingDialog.setPositiveButtonText(R.string.send_review);
        ratingDialog.setNegativeButtonText(R.string.cancel);
        ratingDialog.setNeutralButtonText(R.string.later);
        ratingDialog.setNumberOfStars(5);
        ratingDialog.setDefaultRating(3);
        ratingDialog.setTitle(R.string.title);
        ratingDialog.setTitleTextColor(R.color.titleTextColor);
        ratingDialog.setDescription(R.string.description);
        ratingDialog.setDefaultComment(R.string.defaultComment);
        ratingDialog.setDescriptionTextColor(R.color.descriptionTextColor);
        ratingDialog.setCommentTextColor(R.color.commentTextColor);
        ratingDialog.setCommentBackgroundColor(R.color.colorPrimaryDark);
        ratingDialog.setWindowAnimation(R.style.MyDialogFadeAnimation);
        ratingDialog.create(this)
                .show();

    }

    @Override
    public void onNeutralButtonClicked() {
        // Later finishes without storing the flag, so the dialog returns on a later back press.
        finish();
    }

    @Override
    public void onPositiveButtonClicked(int i, String s) {
        SharedPreferences rate= getSharedPreferences("RateD",MODE_PRIVATE);
        SharedPreferences.Editor prefs = rate.edit();
        prefs.putInt("login",1);
        // commit writes synchronously, so the flag is saved before the store app takes over.
        prefs.commit();
        // The market scheme targets an installed store app. If no activity handles it, the catch
        // opens the web store page for the same package id. The flags open the store as its own
        // task and document, kept out of history.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    /**
     * Cancel stores nothing and does not finish, so pressing back again reopens the dialog.
     */
    @Override
    public void onNegativeButtonClicked() {

    }


}
