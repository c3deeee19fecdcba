/*
 * Fills a two-column grid with eight card images and decides what happens when one is tapped. A
 * tap stores the card's number (position + 1) in the static chosenCard. If an interstitial ad is
 * already loaded, the ad is shown first. Otherwise MainGiftCardRC.label is set at once and
 * SubGiftCardRC is started. When an ad closes, its listener reads chosenCard to set the same label
 * and open the same screen, then requests another ad. Every bind builds and loads a new
 * InterstitialAd into one shared field, so a tap uses whichever ad the most recent bind created.
 */
package com.dalneren.rgcfgc;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Takes the hosting activity so it can build ads, load images and start SubGiftCardRC from within
 * the list.
 */
class MainCardsAdapter extends RecyclerView.Adapter<MainCardsAdapter.ViewHolder> {

    Activity activity;
    /**
     * Written by the click handler just before an ad is shown and read in onAdClosed, which runs
     * later. It starts at 0, so closing an ad before any tap opens nothing.
     */
    public static int chosenCard;
    /**
     * Replaced on every onBindViewHolder call. Both the click listener and the ad listener read
     * this field when their event fires, not when they were created.
     */
    private InterstitialAd mInterstitialAd2;
    Thread thread;

    public MainCardsAdapter(MainGiftCardRC mainGiftCardRC) {
        this.activity = mainGiftCardRC;
    }

    /**
     * Order matters: position p shows url_list[p], sets chosenCard to p + 1 and picks the matching
     * label in both switch chains. An added entry raises getItemCount and needs a new case in
     * onClick and in onAdClosed.
     */
    int[] url_list = {ImageIcon.airbnb,ImageIcon.amazon,ImageIcon.google_play,ImageIcon.netflix,ImageIcon.spotify,
            ImageIcon.steam,ImageIcon.walmart,ImageIcon.xbox};

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout cards;
        ImageView card_images;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cards = itemView.findViewById(R.id.cards);
            card_images = itemView.findViewById(R.id.card_images);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView, so the item root's layout_* attributes apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.maincards_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // One ad object per bind. An initial layout of eight items can create up to eight, each
        // replacing the previous one in the field.
        mInterstitialAd2 = new InterstitialAd(activity);
        mInterstitialAd2.setAdUnitId(activity.getString(R.string.interstitial2));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        // The listener requests a new ad after a failure, after opening, after the user leaves the
        // app and after closing, so a later tap can find one loaded.
        mInterstitialAd2.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Asks again immediately after a failed load, so isLoaded stays false until some
                // request succeeds.
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdOpened() {
                // A new request starts as soon as this ad opens, so a fresh ad can be ready by the
                // next tap.
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());

            }



            @Override
            public void onAdLeftApplication() {
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());

            }

            // Opens the card chosen before the ad was shown. If chosenCard is outside 1..8, nothing
            // opens and only a reload is requested.
            @Override
            public void onAdClosed() {
                if(chosenCard == 1){
                    // Example: a tap on position 0 sets chosenCard to 1, so this branch sets
                    // "Airhub" once the ad is dismissed.
                    MainGiftCardRC.label = "Airhub";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 2){
                    MainGiftCardRC.label = "Amazon";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 3){
                    MainGiftCardRC.label = "Google Play";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 4){
                    MainGiftCardRC.label = "Netflix";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 5){
                    MainGiftCardRC.label = "Spotify";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 6){
                    MainGiftCardRC.label = "Steam";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 7){
                    MainGiftCardRC.label = "Walmart";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }
                else if(chosenCard == 8){
                    MainGiftCardRC.label = "Xbox";
                    activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                }


                // Runs whether or not a card matched, after navigation has been started.
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdClicked() {

            }

        });

        // The position indexes url_list directly; Glide treats the int as a drawable resource id.
        Glide.with(activity).load(url_list[position]).into(holder.card_images);

        // The listener captures the bound position. This holds because the list never changes size
        // or order.
        holder.card_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap on position 2 sets chosenCard to 3. With an ad loaded, it shows
                // the ad and "Google Play" is set later in onAdClosed; otherwise "Google Play" is
                // set and the screen opens now.
                switch (position){
                    case 0 : {
                        chosenCard = 1;
                        // isLoaded is false while a request is pending or has failed; the user is
                        // then taken to the card with no ad.
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Airhub";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 1: {
                        chosenCard = 2;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Amazon";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 2: {
                        chosenCard = 3;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Google Play";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 3: {
                        chosenCard = 4;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Netflix";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 4: {
                        chosenCard = 5;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Spotify";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 5: {
                        chosenCard = 6;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Steam";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 6: {
                        chosenCard = 7;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Walmart";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }
                    case 7: {
                        chosenCard = 8;
                        if(mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();

                        }else {
                            MainGiftCardRC.label = "Xbox";
                            activity.startActivity(new Intent(activity, SubGiftCardRC.class));
                        }
                        break;
                    }

                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // Always eight, the number of entries in url_list.
        return url_list.length;
    }



}
