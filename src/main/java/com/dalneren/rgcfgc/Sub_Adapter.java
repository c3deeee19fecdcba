package com.dalneren.rgcfgc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.InterstitialAd;

class Sub_Adapter extends RecyclerView.Adapter<Sub_Adapter.ViewHolder> {
    /**
     * Static, so every adapter instance shares this one value.
     */
    public static int bc = 0;
    private Button done, more_coin;
    /**
     * These six values equal the airbnb_text amounts, in the same order.
     */
    int aa = 48000, bb = 65000, cc = 75000,
            dd = 85000, ee = 100000, ff = 120000;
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

    private InterstitialAd mInterstitialAd;
    String email1, mno1, fnm1, lnm1;
    Activity activity;
    Thread thread;
    public Sub_Adapter(SubGiftCardRC activity) {
        this.activity =activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_width and layout_height set on the root of
        // sub_cards, so each row gets RecyclerView's default layout params instead.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.sub_cards, null);
        return new ViewHolder(view);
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
