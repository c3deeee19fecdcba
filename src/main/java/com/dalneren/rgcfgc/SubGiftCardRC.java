/*
 * Shows a one-column list from Sub_Adapter, with the coin balance and a banner ad above it. The
 * list and the balance are set up once in onCreate, and only when a network is present. Offline, a
 * non-cancelable dialog appears instead, and Retry reopens the screen. State shared with other
 * classes lives in public static fields. total_spin exposes this screen's balance view, and
 * onResume reads WinCardsRC.wibk to decide whether to close itself.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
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

public class SubGiftCardRC extends AppCompatActivity {
    private RecyclerView sub_list;
    /**
     * coin and winbk are static, so their values outlive any one instance of this screen.
     */
    public static int coin = 0;
    public static int winbk = 0;
    private Button more_coin;
    private Button done;
    private LinearLayout header;
    private Button retrye;
    /**
     * Static, so code outside this activity can reach the balance view. Each onCreate points it at
     * the newest instance's view.
     */
    public static TextView total_spin;

    @Override
    protected void onResume() {//prevent from comming on back page
        super.onResume();
        if (WinCardsRC.wibk == 1) {
            finish();
            WinCardsRC.wibk = 0;
            winbk = 1;
        }
        // Rows are bound again, so their checkout sees the balance as it is after a purchase.
        if (sub_list.getAdapter() != null) sub_list.getAdapter().notifyDataSetChanged();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                header.setBackgroundDrawable(gd);


            }
        }, 500);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_gift_card_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdView adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.banner2));

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //  registration header
        header = findViewById(R.id.header);
        sub_list = findViewById(R.id.sub_list);

        ImageView gift = findViewById(R.id.gift);
        Glide.with(SubGiftCardRC.this).
                load(ImageIcon.gift).
                into(gift);

        // Finishes this screen before opening MainGiftCardRC, so it is not left on the back stack.
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(SubGiftCardRC.this, MainGiftCardRC.class));
            }
        });


        total_spin = findViewById(R.id.total_spin);
        ImageView dollar = findViewById(R.id.dollar);
        Glide.with(SubGiftCardRC.this).
                load(ImageIcon.dollar).
                into(dollar);


        if (isNetworkConnected()) {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
                    header.setBackgroundDrawable(gd);


                }
            }, 500);

            // A span count of 1 with vertical orientation gives a single-column list. Caching 60
            // item views lets rows scrolled back into view reuse existing views.
            int number = 1;
            int orientation = GridLayoutManager.VERTICAL;
            boolean reverseLayout = false;
            GridLayoutManager layoutManager = new GridLayoutManager(this, number, orientation, reverseLayout);
            // The adapter receives this activity as its context.
            Sub_Adapter sub_adapter = new Sub_Adapter(SubGiftCardRC.this);
            sub_list.setLayoutManager(layoutManager);
            sub_list.setAdapter(sub_adapter);
            sub_list.setHasFixedSize(true);
            sub_list.setItemViewCacheSize(60);
            sub_list.setDrawingCacheEnabled(true);
            sub_list.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

            // Same balance rule as elsewhere: withdraw_amount first, then sum_income, and "00"
            // when both are null.
            Database database = new Database(this);
            String total = database.sum_income();

            String total_withdraw = database.withdraw_amount();
            if(total_withdraw==null){
                if(total==null){
                    total_spin.setText("00");
                }else {
                    total_spin.setText(total);
                }
            }else {
                total_spin.setText(total_withdraw);
            }

        } else {
            // Offline, the list gets no adapter and the balance is not read. Retry reopens the
            // screen with the same brand to load them.
            View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            // Non-cancelable, so the screen stays blocked until Retry succeeds or back is pressed.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {Color.parseColor("#AA076B"),Color.parseColor("#61045F")});
            retrye = view.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(gd);

            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                        finish();
                    } else {
                        Toast m = TastyToast.makeText(SubGiftCardRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT,
                                TastyToast.ERROR);
                        m.setGravity(Gravity.CENTER, 0, 0);
                        m.setDuration(Toast.LENGTH_SHORT);
                        m.show();
                    }

                }
            });
            dialog.show();


        }






    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // True whenever any active network exists, whether or not it reaches the internet.
        return cm.getActiveNetworkInfo() != null;

    }
}
