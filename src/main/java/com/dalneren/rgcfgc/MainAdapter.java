/*
 * Binds a fixed grid of sixteen icons to a RecyclerView and turns a tap on each row into an action
 * chosen by its adapter position. Most rows set the static nextScreen code and show an
 * interstitial ad, and the ad's close callback opens the screen for that code; if no ad is loaded,
 * the screen opens at once instead. The Twitter and Instagram rows write a per-day flag to
 * preferences, open the app's share sheet from a 15-second timer, and credit 100 coins through
 * Database when the timer ends. The remaining rows open the store page, or either show a rating
 * dialog or finish the activity.
 */
package com.dalneren.rgcfgc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.sdsmdg.tastytoast.TastyToast;
import com.stepstone.apprating.AppRatingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every row uses the same host activity to start screens, read preferences and show dialogs, and
 * every click reads the one daily_ad field, so the rows are not independent of each other.
 */
class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    /**
     * Array index is the adapter position and selects the case in the click switch. Reordering or
     * inserting icons means remapping those cases and the nextScreen codes.
     */
    int[] icon_list={ ImageIcon.daily, ImageIcon.rate, ImageIcon.invite, ImageIcon.offer, ImageIcon.spin, ImageIcon.quiz, ImageIcon.lucky, ImageIcon.special, ImageIcon.profile, ImageIcon.twitter, ImageIcon.insta, ImageIcon.transaction, ImageIcon.special_spin, ImageIcon.scratch_card, ImageIcon.exit25, ImageIcon.special_offer
    };
    /**
     * Typed as Activity, but it is always the MainActivityRC given to the constructor, which
     * showDialog later casts to FragmentActivity.
     */
    Activity activity;
    Thread thread;
     /**
      * Replaced on every onBindViewHolder call. Click handlers read the field when the tap
      * happens, so they use the ad built by the most recent bind, whichever row that was.
      */
     private InterstitialAd daily_ad;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Keeps only the activity reference; the ad and the database are created per bind.
     */
    public MainAdapter(MainActivityRC activity) {
        this.activity = activity;
    }

    LayoutInflater inflater;
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching it here would add it twice.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item,parent,false);
        return new ViewHolder(view);
    }

    // Screen to open once the interstitial ad is closed
    public static int nextScreen;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Glide loads the drawable resource id stored at this position, so icon_list order decides
        // which icon each row shows.
        Glide.with(activity).load(icon_list[position]).into(holder.img);
        // Created for each bound row and captured by the share timers, which use it to record the
        // coin transaction when they finish.
        final Database database=new Database(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Each bind builds and starts loading a fresh interstitial from the interstitial1 unit id.
        // The listener is attached to this same instance at the end of the method.
        daily_ad=new InterstitialAd(activity);
        daily_ad.setAdUnitId(activity.getString(R.string.interstitial1));
        daily_ad.loadAd(new AdRequest.Builder().build());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches on the position captured at bind time. The shown code never changes
                // icon_list, so this matches the row that was tapped. Positions 1, 9, 10 and 14
                // show no ad; every other position goes through the ad and nextScreen.
                switch (position){

                    case 1:{
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        }
                        break;
                    }
                    case 2:{
                        // nextScreen is written before show() because onAdClosed reads it later to
                        // pick the screen. It is static, so the most recent tap in any adapter
                        // instance wins.
                        nextScreen=2;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,InviteFriendsRC.class));
                        }
                            break;
                    }
                    case 3:{
                        nextScreen=3;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,MainGiftCardRC.class)); }
                        break;
                    }
                    case 5:{
                        nextScreen=5;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,QuizRC.class)); }
                        break;
                    }
                    case 6:{
                        nextScreen=6;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,LuckyVideoRC.class)); }
                        break;
                    }
                    case 7:{
                        nextScreen=7;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                           activity.startActivity(new Intent(activity,SpecialVideoRC.class));}
                        break;
                    }
                    case 8:{
                        nextScreen=8;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,UserProfileRC.class)); }
                            break;
                    }
                    // Twitter row. The date check runs on every tap, before the dialog is shown,
                    // so "left" already holds today's answer when the timer reads it 15 seconds
                    // later.
                    case 9:{
                        final SharedPreferences prefs = activity.getSharedPreferences("TwitterShare",
                                Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = prefs.edit();
                        // The day key is the device-local date formatted as dd-MM-yyyy, so the
                        // reward resets when that string changes, at local midnight.
                        String apnaDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                        String CUR_DATE = prefs.getString("date", "Aa");
                        if (CUR_DATE == "Aa") {
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 1);
                            editor.commit();
                        }
                        // First tap on a new day: the stored date differs, so the else branch
                        // stores today with left = 1. A second tap the same day finds today's date
                        // and sets left = 0, and its timer then shows the "Better Luck Tomorrow"
                        // dialog instead of crediting.
                        if (CUR_DATE.equals(apnaDate)) {
                            // Keep today's date so the reward stays used until tomorrow
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 0);
                            editor.commit();

                        } else {
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 1);
                            editor.commit();
                        }

                        // The share only starts after the user presses OK. Dismissing the dialog
                        // leaves the preferences updated but starts no timer.
                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Share Link Using Twitter");
                        alert.setMessage("You get 100 Coin share in Twitter.");
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    // If Twitter is not installed, or the check or anything inside
                                    // the try throws, the user only gets the install toast and no
                                    // timer starts.
                                    if (MainActivityRC.isAppInstalled(activity.getApplicationContext(), "com.twitter.android")) {


                                        // Counts down 15 s with a 1 s tick, and CountDownTimer
                                        // fires the first onTick right after start, so the share
                                        // sheet opens almost at once. Assigning the static field
                                        // does not cancel a timer started by an earlier tap; both
                                        // keep running and both reach onFinish.
                                        MainActivityRC.countDownTimer = new CountDownTimer(15000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                                // twitterflage gates the share intent so later
                                                // ticks do not reopen Twitter. Once it is 1, ticks
                                                // in this and later timers do nothing until
                                                // something resets it to 0.
                                                if (MainActivityRC.twitterflage == 0) {

                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                                                    shareIntent.setType("text/plain");
                                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                                                    shareIntent.setPackage("com.twitter.android");
                                                    activity.startActivity(shareIntent);

                                                    MainActivityRC.twitterflage = 1;
                                                }


                                            }

                                            // Reads "left" again when the timer ends instead of
                                            // using a captured value, so a later tap that changed
                                            // the flag within the 15 s also changes the outcome of
                                            // this timer.
                                            public void onFinish() {
                                                final SharedPreferences prefs = activity.getSharedPreferences("TwitterShare",
                                                        Context.MODE_PRIVATE);
                                                // A missing key gives -1, which falls into the
                                                // "Better Luck Tomorrow" branch, as 0 does.
                                                MainActivityRC.left = prefs.getInt("left", -1);
                                                if (MainActivityRC.left == 1) {
                                                    // Records a 100-coin "Tweet" transaction, then reads
                                                    // the income total as a fallback for the display
                                                    // below.
                                                    database.insert_trns("Tweet", 100);
                                                    String sum = database.sum_income();
                                                    try {
                                                        String price = database.withdraw_amount();
                                                        // Adds 100 to the stored withdraw balance. For
                                                        // example, "250" parses to 250 and 350 is passed to
                                                        // insert_withdraw. If withdraw_amount returns null
                                                        // or non-numeric text, parseInt throws, the catch
                                                        // ignores it and no withdraw row is written, though
                                                        // the transaction above is already recorded.
                                                        int amt = Integer.parseInt(price);
                                                        int added = amt + 100;
                                                        database.insert_withdraw(added);

                                                    } catch (Exception e) {

                                                    }
                                                    // Chooses the balance text shown on the main screen:
                                                    // the withdraw amount if there is one, else the
                                                    // income sum, else "00" when both are null.
                                                    String coin = database.withdraw_amount();
                                                    if (coin == null) {
                                                        if (sum == null) {
                                                            MainActivityRC.total_spin.setText("00");
                                                        } else
                                                            MainActivityRC.total_spin.setText(sum);
                                                    } else {
                                                        MainActivityRC.total_spin.setText(coin);
                                                    }
                                                    Toast toast = TastyToast.makeText(activity, "You Get 100 Coin", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                                    toast.setDuration(Toast.LENGTH_SHORT);
                                                    toast.show();

                                                } else {
                                                    // Already rewarded today. OK still opens the Twitter
                                                    // share sheet, but no coins are credited on this
                                                    // path.
                                                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                                                    alert.setTitle("Alert");
                                                    alert.setMessage("Today Your get 100 Coins , Better Luck Tomorrow.");
                                                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);

                                                            shareIntent.setType("text/plain");
                                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                                                            shareIntent.setPackage("com.twitter.android");
                                                            activity.startActivity(shareIntent);

                                                        }
                                                    });
                                                    alert.show();
                                                }
                                            }

                                        }.start();


                                    } else {
                                        // Twitter not installed. The catch below shows the same
                                        // toast, so an exception inside the try looks the same to
                                        // the user as a missing app.
                                        Toast toast = TastyToast.makeText(activity, "Please Install Twitter..", Toast.LENGTH_SHORT, TastyToast.ERROR);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                } catch (Exception e) {
                                    Toast toast = TastyToast.makeText(activity, "Please Install Twitter..", Toast.LENGTH_SHORT, TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        alert.show();


                        break;
                    }
                    // Instagram row. It follows the same steps as the Twitter row, but uses its
                    // own "InstaShare" preferences file and instaflage, so each network has its
                    // own daily reward. It records the transaction as "Insta Share".
                    case 10:{
                        final SharedPreferences prefs = activity.getSharedPreferences("InstaShare",
                                Context.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = prefs.edit();
                        String apnaDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                        String CUR_DATE = prefs.getString("date", "Aa");
                        if (CUR_DATE == "Aa") {
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 1);
                            editor.commit();
                        }
                        if (CUR_DATE.equals(apnaDate)) {
                            // Keep today's date so the reward stays used until tomorrow
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 0);
                            editor.commit();

                        } else {
                            editor.putString("date", apnaDate);
                            editor.putInt("left", 1);
                            editor.commit();
                        }

                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Share Link Using Insta");
                        alert.setMessage("You get 100 Coin share in insta.");
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    if (MainActivityRC.isAppInstalled(activity.getApplicationContext(), "com.instagram.android")) {


                                        // Shares the static countDownTimer field with the Twitter
                                        // row, so a tap on either row replaces the reference. The
                                        // timer it replaces keeps running.
                                        MainActivityRC.countDownTimer = new CountDownTimer(15000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                                // instaflage works like twitterflage: once set to 1,
                                                // no tick opens Instagram again until something
                                                // outside this class resets it to 0.
                                                if (MainActivityRC.instaflage == 0) {

                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                                                    shareIntent.setType("text/plain");
                                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                                                    shareIntent.setPackage("com.instagram.android");
                                                    activity.startActivity(shareIntent);

                                                    MainActivityRC.instaflage = 1;
                                                }


                                            }

                                            public void onFinish() {
                                                final SharedPreferences prefs = activity.getSharedPreferences("InstaShare",
                                                        Context.MODE_PRIVATE);
                                                // Also writes the shared static MainActivityRC.left,
                                                // so the last timer to finish, from either network,
                                                // sets its value.
                                                MainActivityRC.left = prefs.getInt("left", -1);
                                                if (MainActivityRC.left == 1) {
                                                    database.insert_trns("Insta Share", 100);
                                                    String sum = database.sum_income();
                                                    try {
                                                        String price = database.withdraw_amount();
                                                        int amt = Integer.parseInt(price);
                                                        int added = amt + 100;
                                                        database.insert_withdraw(added);

                                                    } catch (Exception e) {

                                                    }
                                                    String coin = database.withdraw_amount();
                                                    if (coin == null) {
                                                        if (sum == null) {
                                                            MainActivityRC.total_spin.setText("00");
                                                        } else
                                                            MainActivityRC.total_spin.setText(sum);
                                                    } else {
                                                        MainActivityRC.total_spin.setText(coin);
                                                    }
                                                    Toast toast = TastyToast.makeText(activity, "You Get 100 Coin", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                                    toast.setDuration(Toast.LENGTH_SHORT);
                                                    toast.show();

                                                } else {
                                                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                                                    alert.setTitle("Alert");
                                                    alert.setMessage("Today Your get 100 Coins , Better Luck Tomorrow.");
                                                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);

                                                            shareIntent.setType("text/plain");
                                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                                                            shareIntent.setPackage("com.instagram.android");
                                                            activity.startActivity(shareIntent);

                                                        }
                                                    });
                                                    alert.show();
                                                }
                                            }

                                        }.start();


                                    } else {
                                        Toast toast = TastyToast.makeText(activity, "Please Install Instagram..", Toast.LENGTH_SHORT, TastyToast.ERROR);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                } catch (Exception e) {
                                    Toast toast = TastyToast.makeText(activity, "Please Install Instagram..", Toast.LENGTH_SHORT, TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        alert.show();

                        break;
                    }
                    // Daily bonus row. This row sets nextScreen to 1, not to its position 0, and
                    // onAdClosed maps 1 to DailyBonusRC.
                    case 0:{
                        nextScreen=1;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,DailyBonusRC.class)); }
                            break;
                    }
                    // From this row on, the code and the position differ: position 11 sets 9, and
                    // onAdClosed maps 9 to TransactionRC.
                    case 11:{
                        nextScreen=9;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,TransactionRC.class)); }
                            break;
                    }
                    // Position 4 keeps the same code 4, which onAdClosed maps to SimpleSpinRC.
                    case 4:{
                        nextScreen=4;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,SimpleSpinRC.class)); }
                            break;
                    }
                    // Position 12 sets code 11, which onAdClosed maps to LuckySpinRC.
                    case 12:{
                        nextScreen=11;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity,LuckySpinRC.class)); }
                            break;
                    }
                    // Position 13 sets code 12, which onAdClosed maps to ActivityScratch.
                    case 13:{
                        nextScreen=12;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity, ActivityScratch.class)); }
                            break;
                    }
                    case 14:{

                        // Exit row. "login" in the "RateD" file reads 0 when it was never written,
                        // so the rating dialog appears until some code stores a non-zero value.
                        final SharedPreferences prefs = activity.getSharedPreferences("RateD",
                                Context.MODE_PRIVATE);
                        Integer logstatus = prefs.getInt("login", 0);
                        if (logstatus == 0) {

                            showDialog();
                        } else {
                            // Any non-zero value skips the rating dialog and closes the host
                            // activity straight away.
                            activity.finish();

                        }
                        break;
                    }
                    // Position 15 sets code 10, which onAdClosed maps to SpecialOfferRC.
                    case 15:{
                        nextScreen=10;
                        if(daily_ad.isLoaded()){
                            daily_ad.show();
                        }
                        else {
                            activity.startActivity(new Intent(activity, SpecialOfferRC.class)); }
                            break;
                    }
                }
            }
        });

        // Attached after the click listener, but before any tap can happen. Only the instance
        // created in this bind gets this listener, and the next bind builds a new ad with its own
        // listener.
        daily_ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Starts another load request as soon as one completes.
                daily_ad.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {

                // Retries at once after a failed load, with no delay or limit on the number of
                // retries.
                daily_ad.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Runs for any close of daily_ad and dispatches on the static nextScreen. If
                // nextScreen matches no branch, only the reload happens and no screen opens.
                daily_ad.loadAd(new AdRequest.Builder().build());
                // These values are nextScreen codes, not adapter positions. For example, a tap at
                // position 12 stores 11, and closing the ad then reaches the LuckySpinRC branch.
                if(nextScreen==2){
                    activity.startActivity(new Intent(activity, InviteFriendsRC.class));
                }
                else
                if(nextScreen==3){
                    activity.startActivity(new Intent(activity, MainGiftCardRC.class));
                }

                else
                if(nextScreen==5){
                    activity.startActivity(new Intent(activity, QuizRC.class));
                }

                else
                if(nextScreen==6){
                    activity.startActivity(new Intent(activity, LuckyVideoRC.class));
                }

                else
                if(nextScreen==7){
                    activity.startActivity(new Intent(activity, SpecialVideoRC.class));
                }
                else
                if(nextScreen==8){
                    activity.startActivity(new Intent(activity, UserProfileRC.class));
                }
                else
                if(nextScreen==9){
                    activity.startActivity(new Intent(activity, TransactionRC.class));
                }
                else
                if(nextScreen==10){
                    activity.startActivity(new Intent(activity, SpecialOfferRC.class));
                }
                else
                if(nextScreen==1){
                    activity.startActivity(new Intent(activity, DailyBonusRC.class));
                }
                else
                if(nextScreen==4){
                    activity.startActivity(new Intent(activity, SimpleSpinRC.class));
                }
                else
                if(nextScreen==11){
                    activity.startActivity(new Intent(activity, LuckySpinRC.class));
                }
                else
                if(nextScreen==12){
                    activity.startActivity(new Intent(activity, ActivityScratch.class));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Sixteen icons give positions 0 to 15, and each of them has a case in the click switch.
        return icon_list.length;
    }
    /**
     * Looks up both views once in main_item, so binding does not repeat findViewById. Only img is
     * used by the shown binding code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        FrameLayout main_header;
        ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            main_header=itemView.findViewById(R.id.main_header);
            img=itemView.findViewById(R.id.img);
        }
    }


    /**
     * Builds the five-star rating dialog used by the exit row when the "RateD" login flag is 0.
     * Text, colours and the fade animation all come from resources.
     */
    private void showDialog() {
        final AppRatingDialog.Builder builder = new AppRatingDialog.Builder();
        builder.setPositiveButtonText(R.string.send_review);
        builder.setNegativeButtonText(R.string.cancel);
        builder.setNeutralButtonText(R.string.later);
        // Three of five stars are preselected, so the user can send a rating without touching the
        // stars.
        builder.setNumberOfStars(5);
        builder.setDefaultRating(3);
        builder.setTitle(R.string.title);
        builder.setTitleTextColor(R.color.titleTextColor);
        builder.setDescription(R.string.description);
        builder.setDefaultComment(R.string.defaultComment);
        builder.setDescriptionTextColor(R.color.descriptionTextColor);
        builder.setCommentTextColor(R.color.commentTextColor);
        builder.setCommentBackgroundColor(R.color.colorPrimaryDark);
        builder.setWindowAnimation(R.style.MyDialogFadeAnimation);

        // The cast requires the constructor's activity to be a FragmentActivity, otherwise it
        // throws ClassCastException. The library shows the dialog through that activity.
        builder.create((FragmentActivity) activity).show();
    }

}
