/*
 * Main card screen: a gradient header, a banner ad, the total from Database and a two-column grid
 * of cards built by MainCardsAdapter. onCreate binds the views, loads the banner, attaches the
 * adapter and fills the total. When there is no active network, it shows a dialog that can't be
 * cancelled instead. onResume runs after onCreate and on every return to this screen. It reapplies
 * the header gradient after 500 ms and closes the screen if Sub_Adapter.moreCoinTapped or
 * SubGiftCardRC.winbk is 1, resetting that flag. It then refills the total, where withdraw_amount
 * takes precedence over sum_income.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sdsmdg.tastytoast.TastyToast;

public class MainGiftCardRC extends AppCompatActivity {

    /**
     * Set by MainCardsAdapter to the chosen card's name just before SubGiftCardRC is started.
     */
    public static String label = "";

    private RecyclerView main_cards;
    private LinearLayout header;
    private TextView total_spin;
    private Button retrye;

    @Override
    protected void onResume() {
        super.onResume();
        // A new helper on each resume, so the total reflects any change made on screens opened
        // from here.
        final Database helper = new Database(this);
        // Runs 500 ms later and reapplies the same gradient onCreate already set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                        , new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

                header.setBackgroundDrawable(gd1);
            }
        },500);

        // Set to 1 elsewhere; reset here so the next instance of this screen is not closed too.
        if(Sub_Adapter.moreCoinTapped == 1){
            Sub_Adapter.moreCoinTapped = 0;
            finish();
        }

        // finish() does not stop this method, so the total below is still updated on a closing
        // screen.
        if(SubGiftCardRC.winbk == 1){
            finish();
            SubGiftCardRC.winbk = 0;
        }

        // Example: sum "120" and withdraw null shows "120"; withdraw "80" shows "80" whatever the
        // sum; both null shows "00".
        String s_sum = helper.sum_income();
        String s_with = helper.withdraw_amount();
        if (s_with == null)
        {
            if (s_sum == null)
            {
                total_spin.setText("00");
            } else {
                total_spin.setText(s_sum);
            }
        } else {
            total_spin.setText(s_with);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_gift_card_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before the adapter and header are used below, because it assigns main_cards and
        // header.
        Binding();

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner1));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner shown is the layout's adView, loaded with a default request.
        mAdView.loadAd(adRequest);

        ImageView gift = findViewById(R.id.gift);
        Glide.with(MainGiftCardRC.this).load(ImageIcon.gift).into(gift);
        // Finishes this instance and starts a fresh one, which runs onCreate again.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(new Intent(MainGiftCardRC.this, MainGiftCardRC.class));
            }
        });


        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(MainGiftCardRC.this).load(ImageIcon.dollar).into(dollar);

        // Two columns scrolling vertically, so the eight cards form four rows.
        GridLayoutManager manager = new GridLayoutManager(
                MainGiftCardRC.this,
                2,
                GridLayoutManager.VERTICAL,
                false
        );
        MainCardsAdapter adapter = new MainCardsAdapter(MainGiftCardRC.this);
        main_cards.setLayoutManager(manager);
        main_cards.setAdapter(adapter);
        // The cache of 60 exceeds the eight items, so a card scrolled off and back is normally
        // reused without onBindViewHolder, which would otherwise build another ad.
        main_cards.setHasFixedSize(true);
        main_cards.setItemViewCacheSize(60);
        main_cards.setDrawingCacheEnabled(true);
        main_cards.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                , new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});

        header.setBackgroundDrawable(gd);

        // Assigned here rather than in Binding, yet before its first use below and before
        // onResume.
        total_spin = findViewById(R.id.total_spin);

        // When offline the total is not filled here; onResume, which follows onCreate, fills it
        // anyway.
        if(isNetworkConnected()){

            final Database helper = new Database(this);
            String s_sum = helper.sum_income();
            String s_with = helper.withdraw_amount();
            if (s_with == null)
            {
                if (s_sum == null)
                {
                    total_spin.setText("00");
                } else {
                    total_spin.setText(s_sum);
                }
            } else {
                total_spin.setText(s_with);
            }

        }else {

            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.dialog_no_internet,null,false);
            final Dialog dialog = new Dialog(MainGiftCardRC.this);
            dialog.setContentView(alertLayout);
            // Not cancelable, so the dialog closes only through Retry while a network is active.
            dialog.setCancelable(false);
            retrye = alertLayout.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gd);

            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only dismisses the dialog; the screen is not recreated, unlike PlayAgainRC.
                    if(isNetworkConnected()){
                        dialog.dismiss();
                    }
                    else {
                        Toast toast = TastyToast.makeText(MainGiftCardRC.this,"Check Your Internet Connection",Toast.LENGTH_SHORT,TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });

            dialog.show();
        }


    }

    private void Binding() {

        header = findViewById(R.id.header);

        main_cards = findViewById(R.id.main_cards);
    }





    // check internet connection
    private boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Counts the device as online whenever any active network exists; actual internet
        // reachability is not tested.
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
