/*
 * Shows a special-offer screen that pays 250 coins once per offer when the user opens a linked app
 * and a one-second counter then reaches 60. onCreate binds views, loads a banner ad and icons,
 * and, only with an active network, shows install or open buttons by whether the package is
 * present and wires their clicks. An open click launches the app, sets done or done2 and calls
 * timmer, whose background counter posts each tick to the UI thread. Lifecycle callbacks reset
 * time and done, and at tick 60 whichever flag is still set decides which offer is paid. Paid
 * offers are remembered in the "offer" preferences, and the balance label is filled from Database.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sdsmdg.tastytoast.TastyToast;

public class SpecialOfferRC extends AppCompatActivity {
    ImageView install_1, gift_1_icon;
    LinearLayout header;
    private TextView total_spin;
    private TextView text1;
    TextView text2;
    /**
     * Seconds counted by the timmer thread, changed only on the UI thread; onPause, onStop and
     * onResume set it back to 0, and a reward is checked only when it equals exactly 60.
     */
    int time = 0;
    /**
     * 1 while the first offer awaits its reward; the open_1 click sets it, and onResume or the
     * paying tick clears it.
     */
    int done = 0;
    int time2 = 0;
    /**
     * Same role as done for the second offer, set by the open_2 click and cleared only by a tick
     * that reaches 60 while done is not 1.
     */
    int done2 = 0;

    /**
     * Used by the counter's tick to record rewards; onResume and onCreate build their own local
     * Database just to read the balance.
     */
    Database database = new Database(this);

    ImageView install_2, gift_2_icon;

    /**
     * Private preferences file "offer", opened in onCreate; keys app_1 and app_2 read 0 until that
     * offer is paid, then 2.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int reward_1 = 0;
    int reward_2 = 0;
    ImageView open_1;
    ImageView open_2;

    /**
     * Coming back here clears done and time, so returning before the count reaches 60 drops the
     * first offer's pending reward and the still-running counter starts again from 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        done = 0;
        time = 0;
        Database database = new Database(this);
        String totalValue = database.sum_income();
        String wit_value=database.withdraw_amount();
        // withdraw_amount takes priority over sum_income; only when both are null does the label
        // show "00".
        if(wit_value==null){
            if(totalValue==null){
                total_spin.setText("00");
            }
            else {
                total_spin.setText(totalValue);
            }
        }
        else {
            total_spin.setText(wit_value);
        }
    }

    /**
     * onCreate seeds this with an unstarted Thread, so the interrupt calls in timmer and onDestroy
     * always have a target, even before any click.
     */
    Thread thread;
    Thread thread_2;

    /**
     * Starts a one-second counter only when time is 0, stopping any earlier counter first; onPause
     * resets it to 0 right after the launched app takes over, so counting runs from the moment
     * this screen leaves. Calling it while a count is already running shows "Failed" and restarts
     * the count from 0.
     */
    public void timmer() {
        if (time == 0) {
            // An older counter sleeping in Thread.sleep is woken with InterruptedException, which
            // the empty catch below turns into the end of its loop.
            thread.interrupt();
            thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // The condition reads the field, so it tests whichever counter is current;
                        // a replaced counter leaves through the interrupt raised during its sleep
                        // instead.
                        while (!thread.isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Every tick runs on the UI thread, the same thread as the
                                    // lifecycle resets of time and done.
                                    time++;
                                    Log.e("time", time + "");
                                    // Only the tick that lands exactly on 60 checks; later ticks
                                    // keep counting but never pay. If both flags are set, done
                                    // wins and done2 stays 1 for a later run.
                                    if (time == 60) {
                                        if (done == 1) {
                                            done = 0;
                                            reward_1 = 1;
                                            int rewardState = pref.getInt("app_1", 0);
                                            Log.e("Prefrence", rewardState + "");

                                            // Writing 2 before the toast and the insert makes each
                                            // offer pay at most once; a second 60-second run reads
                                            // 2 and skips.
                                            if (rewardState == 0) {
                                                editor.putInt("app_1", 2);
                                                editor.commit();

                                                Log.e("Money", "You Will Get 250 Coin");
                                                Toast toast = TastyToast.makeText(SpecialOfferRC.this, "You win " + "Added 250 Coin", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.setDuration(Toast.LENGTH_SHORT);
                                                toast.show();
                                                database.insert_trns("Special Offer", 250);

                                            }
                                        } else if (done2 == 1) {
                                            done2 = 0;

                                            reward_2 = 1;
                                            int rewardState = pref.getInt("app_2", 0);
                                            if (rewardState == 0) {
                                                editor.putInt("app_2", 2);

                                                editor.commit();

                                                Log.e("Money", "You Will Get 250 Coin");
                                                Toast toast = TastyToast.makeText(SpecialOfferRC.this, "You win " + "Added 250 Coin", TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.setDuration(Toast.LENGTH_SHORT);
                                                toast.show();
                                                database.insert_trns("Special Offer", 250);


                                            }
                                        }
                                    }
                                }
                            });
                        }

                    } catch (Exception e) {
                    }
                }
            };

            thread.start();
        } else {
            time = 0;
            Toast toast = TastyToast.makeText(SpecialOfferRC.this, "Failed", TastyToast.LENGTH_SHORT, TastyToast.ERROR);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        // Half a second later the header gets the same two-colour left-to-right gradient that
        // onCreate sets.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int colors[] = {Color.parseColor("#AA076B"), Color.parseColor("#61045F")};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                header.setBackgroundDrawable(gradientDrawable);


            }
        }, 500);


    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            time = 0;

        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The counter thread is not stopped here, so it keeps counting while the launched app
            // is in front; only time returns to 0.
            time = 0;

        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // thread is non-null after onCreate, but thread_2 exists only when the network check in
        // onCreate passed, hence its null check.
        thread.interrupt();
        if (thread_2 != null) thread_2.interrupt();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_offer_rc);
        Binding();
        AdView mAdView = new AdView(SpecialOfferRC.this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(getString(R.string.banner2));

        // The banner request below is loaded into the adView inflated from the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(SpecialOfferRC.this).load(ImageIcon.dollar).into(dollar);
        ImageView gift = findViewById(R.id.gift);
        Glide.with(SpecialOfferRC.this).load(ImageIcon.gift).into(gift);
        // Finishing first means that pressing back from MainGiftCardRC does not return to this
        // screen.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent i = new Intent(SpecialOfferRC.this, MainGiftCardRC.class);
                startActivity(i);
            }
        });

        pref = getSharedPreferences("offer", MODE_PRIVATE);
        editor = pref.edit();
        thread = new Thread();

        // A TextView set to marquee ellipsizing scrolls only while selected.
        text1.setSelected(true);
        text2.setSelected(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int colors[] = {Color.parseColor("#AA076B"), Color.parseColor("#61045F")};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                header.setBackgroundDrawable(gradientDrawable);


            }
        }, 500);
        // With no active network, no offer button gets a listener or icon, thread_2 is never
        // started and the dialog never shows.
        if (isNetworkConnected()) {
            // Each offer shows open when the package is installed and install otherwise, so one
            // button of each pair is visible.
            if (isPackageInstalled("com.giftcoin.freegiftcardgenerator", getPackageManager())) {
                install_1.setVisibility(View.GONE);
                open_1.setVisibility(View.VISIBLE);
            } else {
                install_1.setVisibility(View.VISIBLE);
                open_1.setVisibility(View.GONE);
            }
            if (isPackageInstalled("com.giftcoin.freegiftcardgenerator", getPackageManager())) {
                install_2.setVisibility(View.GONE);
                open_2.setVisibility(View.VISIBLE);
            } else {
                install_2.setVisibility(View.VISIBLE);
                open_2.setVisibility(View.GONE);
            }
            // Opens the package's store details link with any app that handles it; if none does,
            // ActivityNotFoundException is caught and the click does nothing.
            install_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.giftcoin.freegiftcardgenerator";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                    }


                }
            });

            install_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.giftcoin.freegiftcardgenerator";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                    }


                }
            });
            open_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // getLaunchIntentForPackage gives null for a package without a launcher entry;
                    // done and timmer run whether or not the launch happened.
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.giftcoin.freegiftcardgenerator");
                    if (LaunchIntent != null) {
                        startActivity(LaunchIntent);//null pointer check in case package name was not found
                    }
                    // done marks which offer the tick at 60 pays; onResume clears it if the user
                    // comes back early.
                    done = 1;
                    timmer();


                }
            });
            open_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.giftcoin.freegiftcardgenerator");
                    if (LaunchIntent != null) {
                        startActivity(LaunchIntent);//null pointer check in case package name was not found
                    }
                    // onResume leaves done2 alone, so it stays set until a counter reaches 60.
                    done2 = 1;
                    timmer();


                }
            });


            /* for progress Dialog */
            Dialog dialog = new Dialog(SpecialOfferRC.this);
            // It stays until the polling thread below sees that the second gift icon has a
            // drawable, or until back closes it, so an icon that never loads does not block.
            dialog.setContentView(R.layout.progress_dialog);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Kept in its own field, apart from the counter in thread. The loop reads the field,
            // so it stops once the dialog is dismissed or onDestroy interrupts it.
            thread_2 = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        while (!thread_2.isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A non-null drawable means Glide has placed the second gift
                                    // image; until then the check repeats once a second.
                                    if (gift_2_icon.getDrawable() != null) {
                                        dialog.dismiss();
                                        thread_2.interrupt();


                                    }

                                }
                            });
                        }

                    } catch (Exception e) {
                    }
                }
            };

            thread_2.start();


            // These loads begin after the dialog and poller start, so the poller is already
            // waiting for gift_2_icon to be filled two lines below.
            Glide.with(SpecialOfferRC.this).load(ImageIcon.gift_1).into(gift_1_icon);
            Glide.with(SpecialOfferRC.this).load(ImageIcon.install).into(install_1);
            Glide.with(SpecialOfferRC.this).load(ImageIcon.open).into(open_1);

            Glide.with(SpecialOfferRC.this).load(ImageIcon.open).into(open_2);
            Glide.with(SpecialOfferRC.this).load(ImageIcon.gift_2).into(gift_2_icon);
            Glide.with(SpecialOfferRC.this).load(ImageIcon.install).into(install_2);

            // Same balance rule as onResume: the withdraw value first, then the income sum, then
            // "00".
            Database database = new Database(this);
            String totalValue = database.sum_income();
            String wit_value=database.withdraw_amount();
            if(wit_value==null){
                if(totalValue==null){
                    total_spin.setText("00");
                }
                else {
                    total_spin.setText(totalValue);
                }
            }
            else {
                total_spin.setText(wit_value);
            }


        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; flags 0 asks for no extra details.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout and returns
     * null before it exists.
     */
    public void Binding() {
        install_1 = findViewById(R.id.install_1);
        gift_1_icon = findViewById(R.id.gift_1_icon);

        header = findViewById(R.id.header);

        total_spin = findViewById(R.id.total_spin);
        text1 = findViewById(R.id.text1);

        install_2 = findViewById(R.id.install_2);
        gift_2_icon = findViewById(R.id.gift_2_icon);
        text2 = findViewById(R.id.text2);

        open_1 = findViewById(R.id.open_1);
        open_2 = findViewById(R.id.open_2);

    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no default network is active; any active network
        // counts, whether or not it reaches the internet.
        return cm.getActiveNetworkInfo() != null;
    }
}
