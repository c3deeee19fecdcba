package com.dalneren.rgcfgc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ldoblem.giftcardlib.GiftCardView;
import com.ldoblem.giftcardlib.models.Buyer;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Lists the six card values of the brand named in MainGiftCardRC.label. Each row shows a coin cost
 * and a card image. Tapping a row opens a gift-card dialog. Confirming that dialog either spends
 * coins and leads to the wins screen, or shows a dialog saying the balance is too low.
 */
class Sub_Adapter extends RecyclerView.Adapter<Sub_Adapter.ViewHolder> {
    /**
     * Static, so every adapter instance shares this one value. Set to 1 by the "more coin" button of
     * the no-coin dialog; MainGiftCardRC clears it when it closes on that flag.
     */
    public static int moreCoinTapped = 0;
    /**
     * done and more_coin are reassigned every time a no-coin dialog is built. They only ever hold
     * the buttons of the most recent one.
     */
    private Button done, more_coin;
    /**
     * These six values equal the airbnb_text amounts, in the same order.
     */
    int cost_15 = 48000, cost_20 = 65000, cost_40 = 75000,
            cost_50 = 85000, cost_70 = 100000, cost_100 = 120000;
    /**
     * Each text array has six entries and lines up by index with the matching icon array below, so
     * a change to the length or order of one must be made in the other too. The 1,00,000 entry
     * writes 100000 with lakh grouping.
     */
    String[] airbnb_text = {"48,000", "65,000", "75,000", "85,000", "1,00,000", "1,20,000"},
            amazon_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            google_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            netflix_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            spotify_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            steam_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            walmart_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"},
            xbox_text = {"30,000", "35,000", "45,000", "55,000", "70,000", "80,000"};

    int[] airbnb_list = {ImageIcon.airbnb_15, ImageIcon.airbnb_20, ImageIcon.airbnb_40, ImageIcon.airbnb_50, ImageIcon.airbnb_70, ImageIcon.airbnb_100},
            amazon_list = {ImageIcon.amazon_15, ImageIcon.amazon_20, ImageIcon.amazon_40, ImageIcon.amazon_50, ImageIcon.amazon_70, ImageIcon.amazon_100},
            google_list = {ImageIcon.google_15, ImageIcon.google_20, ImageIcon.google_40, ImageIcon.google_50, ImageIcon.google_70, ImageIcon.google_100},
            netflix_list = {ImageIcon.netflix_15, ImageIcon.netflix_20, ImageIcon.netflix_40, ImageIcon.netflix_50, ImageIcon.netflix_70, ImageIcon.netflix_100},
            spotify_list = {ImageIcon.spotify_15, ImageIcon.spotify_20, ImageIcon.spotify_40, ImageIcon.spotify_50, ImageIcon.spotify_70, ImageIcon.spotify_100},
            steam_list = {ImageIcon.steam_15, ImageIcon.steam_20, ImageIcon.steam_40, ImageIcon.steam_50, ImageIcon.steam_70, ImageIcon.steam_100},
            walmart_list = {ImageIcon.walmaart_15, ImageIcon.walmaart_20, ImageIcon.walmaart_40, ImageIcon.walmaart_50, ImageIcon.walmaart_70, ImageIcon.walmaart_100},
            xbox_list = {ImageIcon.xbox_15, ImageIcon.xbox_20, ImageIcon.xbox_40, ImageIcon.xbox_50, ImageIcon.xbox_70, ImageIcon.xbox_100};

    /**
     * Replaced on every bind; click handlers read whichever instance is current when they run.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * email1, fnm1, lnm1 and mno1 are filled from the user table on every bind and read by the
     * click handlers. A null fnm1 is taken to mean no profile has been submitted.
     */
    String email1, mno1, fnm1, lnm1;
    /**
     * Used as the context for ads, the database, Glide, inflation and dialogs, and it is the
     * activity the no-coin buttons finish.
     */
    Activity activity;
    Thread thread;
    public Sub_Adapter(SubGiftCardRC activity) {
        this.activity =activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView, so the layout_width and layout_height set on the
        // root of sub_cards apply.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.sub_cards, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one row. It reads the balances and the user profile, picks the brand from
     * MainGiftCardRC.label and the card from position, and sets the tap that configures and shows
     * the gift-card dialog. The database is queried on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        //interstitial ad
        mInterstitialAd = new InterstitialAd(activity);
        // A new interstitial is created and requested on every bind, and it replaces the field.
        // Click handlers read the field when they run, so they always use the instance from the
        // latest bind.
        mInterstitialAd.setAdUnitId(activity.getString(R.string.interstitial2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // database, tcoin and tcoin1 are final so the click and checkout callbacks can capture
        // them. As a result the balances a callback sees are the ones read at bind time.
        final Database database=new Database(activity);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});

        // Every row gets the same dollar icon whatever the brand, and it is set even when the
        // label matches no case.
        Glide.with(activity).load(ImageIcon.dollar).into(holder.dollar);
        // Either value may be null. The checkout callback falls back from tcoin1 to tcoin, and
        // then to 0.
        final String tcoin = database.sum_income();
        final String tcoin1 = database.withdraw_amount();

        // One dialog is built per bound row. It is only shown when the row is tapped while a
        // profile is present.
        Dialog dialog_gift=new Dialog(activity);
        dialog_gift.setContentView(R.layout.gift_card_dialog);
        // A transparent window background lets only the card layout show.
        dialog_gift.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final GiftCardView cardView = dialog_gift.findViewById(R.id.cardview);

        //user details
        Cursor rs= database.UserData();
        rs.moveToFirst();
        // Each pass overwrites the four name fields, so after the loop they hold the last row's
        // values. An empty cursor skips the loop and leaves the fields as they were, which is null
        // on the first bind. Column 0 is never read.
        for(int i=0;i<rs.getCount();i++){
            fnm1=rs.getString(1);
            lnm1=rs.getString(2);
            email1=rs.getString(3);
            mno1=rs.getString(4);

            Log.e("name",fnm1);
            Log.e("lname",lnm1);
            Log.e("email",email1);
            Log.e("mo",mno1);

            rs.moveToNext();
        }
        rs.close();

        // Java matches a String switch with equals, so the label must match exactly, including
        // case. A null label throws NullPointerException here. A label not listed below leaves the
        // recycled holder's text, image and click listener as they were; only the dollar icon is
        // set.
        switch (MainGiftCardRC.label){
            // The Airhub rows use the airbnb_* images and logo. They are the only rows that give
            // the no-coin buttons the gradient background.
            case "Airhub":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // fnm1 is null when no UserData row has been read yet, or when the
                                // last row's column 1 is null. In that case only the "submit
                                // profile" toast appears and no dialog opens.
                                if (fnm1 !=null) {
                                    // The same dialog_gift and cardView are set up again on every
                                    // tap of this row. Each setter below overwrites what the
                                    // previous tap set.
                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 15 shown on the card goes with the 48,000-coin
                                    // cost_15 checked below. Change them together or the card and
                                    // the charge disagree.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    // The Buyer is built from the name fields as they are at tap
                                    // time, with first and last name joined by a tab. The id
                                    // passed to ok() is not read; the cost checked is fixed by
                                    // this case.
                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // tcoin1 (withdraw_amount) wins over tcoin
                                            // (sum_income). The balance is 0 only when both are
                                            // null. Both strings were read when this row was
                                            // bound, not when the button is pressed. A string that
                                            // is not a plain integer makes Integer.parseInt throw
                                            // NumberFormatException, and nothing here catches it.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // The test is strictly greater than, so a balance of
                                            // exactly 48,000 shows the no-coin dialog for this
                                            // 48,000-coin card. A balance of 48,001 goes ahead and
                                            // leaves rem = 1.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                // Any exception from the insert, the read-back or
                                                // the label update is swallowed. The ad or
                                                // wins-screen step below still runs.
                                                try {
                                                    // The figure stored is the balance left after the
                                                    // cost, e.g. 50,000 − 48,000 = 2,000. The label then
                                                    // shows whatever withdraw_amount returns after the
                                                    // insert.
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                // Both branches end on WinCardsRC: directly when no
                                                // ad is ready, or from onAdClosed once a shown ad is
                                                // dismissed. mInterstitialAd is read from the field
                                                // here, so this is the ad created by the most recent
                                                // bind, which may not be this row's.
                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                // Each shortfall inflates a fresh view and a fresh
                                                // Dialog. The done and more_coin fields are then
                                                // pointed at this dialog's buttons.
                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                // Not cancelable, so the back key and taps outside
                                                // do not close it. Only the two buttons close it,
                                                // and both also finish the activity.
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                // The gradient built at bind time is applied only in
                                                // the Airhub rows. The other brands leave these
                                                // buttons with the layout's own background.
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // moreCoinTapped is static, so the 1 stays set
                                                        // after this activity finishes and the adapter
                                                        // is gone.
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    // Shown instead of the gift dialog while no profile is known.
                                    // The duration is set back to Toast.LENGTH_SHORT after
                                    // TastyToast builds the toast.
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {
                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20 checked
                                    // below.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000. A balance of 70,000
                                            // leaves rem = 5,000; exactly 65,000 shows the no-coin
                                            // dialog.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {
                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40 checked
                                    // below.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000. A balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50 checked
                                    // below.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000. A balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70 checked
                                    // below.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000. A balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+airbnb_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(airbnb_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {
                                    cardView.setMTitle("Airhub Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100 checked
                                    // below.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.airbnb);
                                    cardView.setBgStartColor(Color.parseColor("#d4ded3"));
                                    cardView.setBgEndColor(Color.parseColor("#e12933"));
                                    cardView.setCardBgColor(Color.parseColor("#d4ded3"));
                                    cardView.setBuyButtonColor(Color.parseColor("#e12933"));
                                    cardView.setCheckButtonColor(Color.parseColor("#e12933"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000. A balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);
                                                done.setBackgroundDrawable(drawable);
                                                more_coin.setBackgroundDrawable(drawable);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                }

                break;
            // The Amazon rows take their images from amazon_list but share the airbnb_text labels
            // and the cost_15 to cost_100 costs.
            case "Amazon":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as the Airhub rows: tcoin1 first,
                                            // then tcoin, then 0, all read at bind time.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                // No gradient is set in this branch, so both buttons
                                                // keep the layout's background.
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+amazon_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(amazon_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Amazon Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.amazon);
                                    cardView.setBgStartColor(Color.parseColor("#DAE2F8"));
                                    cardView.setCardBgColor(Color.parseColor("#DAE2F8"));
                                    cardView.setBuyButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setCheckButtonColor(Color.parseColor("#b91d73"));
                                    cardView.setBgEndColor(Color.parseColor("#b91d73"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                }

                break;
            // The Spotify rows take their images from spotify_list, with the shared labels and
            // costs.
            case "Spotify":
                switch (position) {
                    case 0:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; exactly 48,000 shows
                                            // the no-coin dialog.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin>cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+spotify_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(spotify_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Spotify Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.spotify);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setCheckButtonColor(Color.parseColor("#5D26C1"));
                                    cardView.setBgEndColor(Color.parseColor("#5D26C1"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
            // The Walmart rows take their images from walmart_list, with the shared labels and
            // costs.
            case "Walmart":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);
                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+walmart_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(walmart_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Walmart Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.walmart);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setCheckButtonColor(Color.parseColor("#2980B9"));
                                    cardView.setBgEndColor(Color.parseColor("#2980B9"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
            // The Netflix rows take their images from netflix_list, with the shared labels and
            // costs.
            case "Netflix":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin> cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin>cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin>cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+netflix_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(netflix_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Netflix Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.netflix);
                                    cardView.setBgStartColor(Color.parseColor("#ffffff"));
                                    cardView.setCardBgColor(Color.parseColor("#ffffff"));
                                    cardView.setBuyButtonColor(Color.parseColor("#000000"));
                                    cardView.setCheckButtonColor(Color.parseColor("#000000"));
                                    cardView.setBgEndColor(Color.parseColor("#000000"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
            // The Xbox rows take their images from xbox_list, with the shared labels and costs.
            case "Xbox":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 1:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+xbox_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(xbox_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Xbox Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.xbox);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setCheckButtonColor(Color.parseColor("#1D976C"));
                                    cardView.setBgEndColor(Color.parseColor("#1D976C"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
            // The Steam rows take their images from steam_list, with the shared labels and costs.
            case "Steam":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+steam_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(steam_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Steam Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.steam);
                                    cardView.setBgStartColor(Color.parseColor("#fafdf6"));
                                    cardView.setCardBgColor(Color.parseColor("#fafdf6"));
                                    cardView.setBuyButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setCheckButtonColor(Color.parseColor("#6e728f"));
                                    cardView.setBgEndColor(Color.parseColor("#6e728f"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
            // The label must read "Google Play" exactly, space included. These rows take their
            // images from google_list, with the shared labels and costs.
            case "Google Play":

                switch (position) {
                    case 0:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 15 goes with the 48,000-coin cost_15.
                                    cardView.setMPrice(15);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            // Same balance rule as above: tcoin1, else tcoin, else
                                            // 0.
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 48,000; a balance of 50,000
                                            // leaves rem = 2,000.
                                            if (SubGiftCardRC.coin >cost_15) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_15;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                    case 1:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 20 goes with the 65,000-coin cost_20.
                                    cardView.setMPrice(20);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 65,000; a balance of 70,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_20) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_20;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 2:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 40 goes with the 75,000-coin cost_40.
                                    cardView.setMPrice(40);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 75,000; a balance of 80,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_40) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_40;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 3:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 50 goes with the 85,000-coin cost_50.
                                    cardView.setMPrice(50);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 85,000; a balance of 90,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_50) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_50;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 4:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 70 goes with the 100,000-coin cost_70.
                                    cardView.setMPrice(70);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 100,000; a balance of 110,000
                                            // leaves rem = 10,000.
                                            if (SubGiftCardRC.coin >cost_70) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_70;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });
                        break;
                    case 5:
                        Log.e("airbn",""+google_list[position]);
                        holder.sub_amount.setText(airbnb_text[position]);
                        Glide.with(activity).load(google_list[position]).into(holder.sub_images);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fnm1 !=null) {

                                    cardView.setMTitle("Google Play Gift Card");
                                    // The price of 100 goes with the 120,000-coin cost_100.
                                    cardView.setMPrice(100);
                                    cardView.setButtonBuyText("Buy");
                                    cardView.setButtonCheckText("Collect");
                                    cardView.setGiftLogo(R.drawable.google);
                                    cardView.setBgStartColor(Color.parseColor("#FFFFFF"));
                                    cardView.setCardBgColor(Color.parseColor("#FFFFFF"));
                                    cardView.setBuyButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setCheckButtonColor(Color.parseColor("#EF3B36"));
                                    cardView.setBgEndColor(Color.parseColor("#EF3B36"));
                                    cardView.setPriceTextColor(Color.BLACK);
                                    cardView.setBgPackBgColor(Color.BLACK);

                                    cardView.setOnCheckOut(new Buyer(fnm1 +"\t"+ lnm1, email1, "", "7 Days Coming"), new GiftCardView.OnCheckOut() {
                                        @Override
                                        public void ok(int id) {
                                            if (tcoin1==null){
                                                if(tcoin==null){
                                                    SubGiftCardRC.coin=0;
                                                }else {
                                                    SubGiftCardRC.coin = Integer.parseInt(tcoin);
                                                }
                                            }else {
                                                SubGiftCardRC.coin=Integer.parseInt(tcoin1);
                                            }
                                            // Strictly greater than 120,000; a balance of 125,000
                                            // leaves rem = 5,000.
                                            if (SubGiftCardRC.coin >cost_100) {
                                                try {
                                                    int rem = SubGiftCardRC.coin - cost_100;
                                                    database.insert_withdraw(rem);
                                                    String coin = database.withdraw_amount();
                                                    SubGiftCardRC.total_spin.setText(coin);
                                                } catch (Exception e) {
                                                }

                                                if (mInterstitialAd.isLoaded()) {
                                                    mInterstitialAd.show();
                                                } else {
                                                    activity.startActivity(new Intent(activity, WinCardsRC.class));
                                                }
                                            } else {

                                                View view1 = activity.getLayoutInflater().inflate(R.layout.dialog_nocoin_card, null, false);
                                                done = view1.findViewById(R.id.done);
                                                more_coin = view1.findViewById(R.id.more_coin);

                                                Dialog dialog = new Dialog(activity);
                                                dialog.setCancelable(false);
                                                dialog.setContentView(view1);

                                                done.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        activity.finish();
                                                    }
                                                });

                                                more_coin.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        moreCoinTapped = 1;
                                                        activity.finish();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                dialog.show();
                                            }

                                        }
                                    });
                                    dialog_gift.show();
                                } else{
                                    Toast toast = TastyToast.makeText(activity,"Please Submit Your Profile",TastyToast.LENGTH_SHORT,TastyToast.ERROR);
                                    toast.setGravity(Gravity.CENTER,0,0);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        });

                        break;
                }

                break;
        }

        // reload the interstitial after every ad event; open the wins screen once it closes
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is requested before moving on, so a later purchase can show one.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // When an ad was shown, this is the only path from a purchase to the wins screen.
                activity.startActivity(new Intent(activity, WinCardsRC.class));
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Asks for another ad after a failure, so isLoaded() may be true by the next tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
                // The replacement is requested while this one is still on screen, so it can be
                // ready once this one closes.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            // Nothing happens on load; readiness is checked with isLoaded() at tap time instead.
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six. Every per-brand image array and airbnb_text hold six entries,
        // and each inner switch handles positions 0 to 5 only. Rows past position 5 would match no
        // case and keep whatever their recycled holder last showed.
        return 6;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView dollar,sub_images;
        TextView sub_amount;


        /**
         * Each view is looked up once per holder, so a recycled row can be rebound without calling
         * findViewById again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dollar = itemView.findViewById(R.id.dollar);
            sub_amount = itemView.findViewById(R.id.sub_amount);
            sub_images = itemView.findViewById(R.id.sub_images);
        }

    }
}
