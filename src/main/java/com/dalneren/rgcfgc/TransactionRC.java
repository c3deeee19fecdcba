/*
 * Shows a full-screen list of coin transactions with a banner ad, a gradient header and a balance
 * figure. With a network active, onCreate reads two amounts from Database to choose the balance
 * text, passes the static coinDataList to ConstantClass.dispaly, and attaches CoinAdapter, which
 * reads its rows from that same list by position. Without a network, a non-cancelable retry dialog
 * replaces that setup. The header gradient is applied by delayed posts from both onCreate and
 * onResume, and the gift icon replaces this screen with MainGiftCardRC.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.ArrayList;
import java.util.List;

public class TransactionRC extends AppCompatActivity {
    private LinearLayout header;
    private Button retrye;
    private TextView total_spin;
    private ImageView dollar;
    private RecyclerView transectionRecyclerView;
    /**
     * Static, so it outlives any single instance and is shared by all of them; the adapter reads
     * it directly, so whatever it holds at bind time decides the rows and the count.
     */
    public static List<AllCoinsData> coinDataList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, which has already assigned header, so this post can
        // use it; on first launch both posts fire about 500 ms later and paint the same gradient.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable grd_card1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(grd_card1);
            }
        },500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_rc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner2));


        // The banner shown is the one declared in the layout, loaded with a default request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        header = findViewById(R.id.header);
        dollar = findViewById(R.id.dollar);

        ImageView gift = findViewById(R.id.gift);
        // The gift icon is loaded on both branches, so it stays tappable while offline.
        Glide.with(this).load(ImageIcon.gift).into(gift);

        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before the launch closes this screen, so back from MainGiftCardRC does
                // not return here.
                finish();
                startActivity(new Intent(TransactionRC.this,MainGiftCardRC.class));
            }
        });

        //Handler for Changing The Color
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GradientDrawable grd_card = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
                header.setBackgroundDrawable(grd_card);
            }
        },500);

        total_spin = findViewById(R.id.total_spin);

        if (isNetworkConnected()==true) {

            Database myDb = new Database(this);
            Glide.with(this).load(ImageIcon.dollar).into(dollar);
            // Both amounts arrive as strings and either may be null, which the checks below
            // handle.
            String getSumAmount = myDb.sum_income();
            String getWithdrawAmount = myDb.withdraw_amount();

            // The withdraw amount wins whenever it is present; only if it is null is the income
            // sum used, and "00" appears when both are null. For example, withdraw null and sum
            // "120" shows "120".
            if (getWithdrawAmount == null){
                if (getSumAmount == null){total_spin.setText("00"); }
                else {total_spin.setText(getSumAmount); }}
            else{total_spin.setText(getWithdrawAmount); }

            // The shared list is handed over before the adapter is attached, so the first layout
            // pass reads it as dispaly leaves it.
            ConstantClass.dispaly(this, coinDataList);

            transectionRecyclerView = findViewById(R.id.trans_recycle);
            final CoinAdapter adapter = new CoinAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            transectionRecyclerView.setLayoutManager(layoutManager);
            transectionRecyclerView.setAdapter(adapter);
            // Asks the list to redraw from coinDataList after the adapter is set.
            adapter.notifyDataSetChanged();
        }



        else {
            LayoutInflater layoutInflater1 = getLayoutInflater();
            View alertLayout = layoutInflater1.inflate(R.layout.dialog_no_internet, null, false);

            final Dialog dialog = new Dialog(TransactionRC.this);
            dialog.setContentView(alertLayout);
            // Back presses and outside taps cannot close it, so retry with a network active is the
            // only way to reach the list.
            dialog.setCancelable(false);

            GradientDrawable grade_dailog = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
            retrye = alertLayout.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(grade_dailog);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkConnected() == true) {
                        dialog.dismiss();
                        // Relaunching with the same intent runs onCreate again from the top, where
                        // the network check now takes the connected branch; finish removes this
                        // offline copy.
                        startActivity(getIntent());
                        finish();

                    } else {
                        Toast tst = TastyToast.makeText(TransactionRC.this, "Check Your Internet Connection",
                                TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                        tst.setGravity(Gravity.CENTER, 0, 0);
                        tst.setDuration(TastyToast.LENGTH_SHORT);
                        tst.show();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * A non-null active network counts as connected; null means the offline dialog path.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Holds the icon and five text views of one coindata_item row, found once here so binding only
     * sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView idTextview,cartTextview,amountTextview,dateTextview,timeTextview;
        ImageView coin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            coin = itemView.findViewById(R.id.img);
            idTextview = itemView.findViewById(R.id.idTextview);
            cartTextview = itemView.findViewById(R.id.cartTextview);
            amountTextview = itemView.findViewById(R.id.amountTextview);
            dateTextview = itemView.findViewById(R.id.dateTextview);
            timeTextview = itemView.findViewById(R.id.timeTextview);

        }
    }

    /**
     * Row count and every row's data come straight from the static coinDataList, so changes to it
     * show only after a redraw.
     */
    private class CoinAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = getLayoutInflater().inflate(R.layout.coindata_item, parent, false);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each field is read from the entry at this position; the texts are set from the
            // item's getters in the order id, cart, amount, date and time.
            holder.idTextview.setText(coinDataList.get(position).getId());
            holder.cartTextview.setText(coinDataList.get(position).getMainCart());
            holder.amountTextview.setText(coinDataList.get(position).getAmount());
            holder.dateTextview.setText(coinDataList.get(position).getDate());
            holder.timeTextview.setText(coinDataList.get(position).getTime());

            // Every row gets the same dollar icon, whatever its data.
            Glide.with(TransactionRC.this).load(ImageIcon.dollar).into(holder.coin);

        }
        @Override
        public int getItemCount() {
            return coinDataList.size();
        }
    }
}
