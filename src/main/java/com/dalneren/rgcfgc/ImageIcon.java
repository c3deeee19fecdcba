/*
 * Maps short names to drawable resource ids so screens can hand them to image loaders, as in
 * Glide.with(this).load(ImageIcon.gift), without naming R.drawable each time. Each field is a
 * public static int copied from R when the class is first initialized. None of the fields are
 * final, so writing to one changes the image every later reader gets. Several brands have a logo
 * field beside six amount variants suffixed _15, _20, _40, _50, _70 and _100.
 */
package com.dalneren.rgcfgc;

public class ImageIcon {


    /**
     * The build assigns resource ids, so these numbers can differ from one build to the next; if
     * an image choice must be stored, store which field was chosen, not its int value.
     */
    public static int dollar = R.drawable.dollar;
    public static int open = R.drawable.open;
    public static int splash = R.drawable.splash;
    public static int profile = R.drawable.profile;
    public static int offer = R.drawable.offer;
    public static int transaction = R.drawable.transaction;
    public static int gift = R.drawable.gift;
    public static int spin = R.drawable.spin;
    public static int special = R.drawable.special;
    public static int special_spin = R.drawable.special_spin;
    public static int special_offer = R.drawable.special_offer;
    public static int scratch_card = R.drawable.scratch_card;
    public static int quiz_b = R.drawable.quiz_b;
    public static int quiz = R.drawable.quiz;
    public static int rate = R.drawable.rate;
    public static int friends = R.drawable.friends;
    /**
     * The field invite reads the resource invitefriend, so searching for the field name will not
     * find the drawable file.
     */
    public static int invite = R.drawable.invitefriend;
    public static int amazon_15 = R.drawable.amazon_15;
    public static int amazon_20 = R.drawable.amazon_20;
    public static int amazon_40 = R.drawable.amazon_40;
    public static int amazon_50 = R.drawable.amazon_50;
    public static int amazon_70 = R.drawable.amazon_70;
    public static int amazon_100 = R.drawable.amazon_100;
    public static int spotify_15 = R.drawable.spotify_15;
    public static int spotify_20 = R.drawable.spotify_20;
    public static int spotify_40 = R.drawable.spotify_40;
    public static int spotify_50 = R.drawable.spotify_50;
    public static int spotify_70 = R.drawable.spotify_70;
    public static int spotify_100 = R.drawable.spotify_100;
    public static int steam_15 = R.drawable.steam_15;
    public static int steam_20 = R.drawable.steam_20;
    public static int steam_40 = R.drawable.steam_40;
    public static int steam_50 = R.drawable.steam_50;
    public static int steam_70 = R.drawable.steam_70;
    public static int steam_100 = R.drawable.steam_100;
    /**
     * The field amazon reads the drawable named image, not a resource called amazon; changing the
     * picture behind amazon means editing this line or that resource.
     */
    public static int amazon = R.drawable.image;
    public static int spotify = R.drawable.spotify;
    public static int steam = R.drawable.steam;
    public static int google_play = R.drawable.google_play;
    public static int netflix = R.drawable.netflix;
    public static int insta = R.drawable.insta;
    public static int walmart = R.drawable.walmart;
    public static int xbox = R.drawable.xbox;
    public static int netflix_15 = R.drawable.netflix_15;
    public static int netflix_20 = R.drawable.netflix_20;
    public static int netflix_40 = R.drawable.netflix_40;
    public static int netflix_50 = R.drawable.netflix_50;
    public static int netflix_70 = R.drawable.netflix_70;
    public static int netflix_100 = R.drawable.netflix_100;
    public static int xbox_15 = R.drawable.xbox_15;
    public static int xbox_20 = R.drawable.xbox_20;
    public static int xbox_40 = R.drawable.xbox_40;
    public static int xbox_50 = R.drawable.xbox_50;
    public static int xbox_70 = R.drawable.xbox_70;
    public static int xbox_100 = R.drawable.xbox_100;
    /**
     * These six fields and their resources use the prefix walmaart, while the logo field walmart
     * above uses walmart; each name must match its drawable file exactly or the reference to R
     * will not compile.
     */
    public static int walmaart_15 = R.drawable.walmaart_15;
    public static int walmaart_20 = R.drawable.walmaart_20;
    public static int walmaart_40 = R.drawable.walmaart_40;
    public static int walmaart_50 = R.drawable.walmaart_50;
    public static int walmaart_70 = R.drawable.walmaart_70;
    public static int walmaart_100 = R.drawable.walmaart_100;
    public static int twitter = R.drawable.twitter;
    public static int exit25 = R.drawable.exit25;
    public static int install = R.drawable.install;
    public static int daily = R.drawable.daily;
    /**
     * gift_1 and gift_2 read gift1 and gift2; only the field names have the underscore.
     */
    public static int gift_1 = R.drawable.gift1;
    public static int gift_2 = R.drawable.gift2;
    /**
     * Field airbnb loads drawable airbnb1, so the field name and resource name differ. Renaming
     * the resource breaks this line, not the call sites.
     */
    public static int airbnb = R.drawable.airbnb1;
    public static int airbnb_15 = R.drawable.airbnb_15;
    public static int airbnb_20 = R.drawable.airbnb_20;
    public static int airbnb_40 = R.drawable.airbnb_40;
    public static int airbnb_50 = R.drawable.airbnb_50;
    public static int airbnb_70 = R.drawable.airbnb_70;
    public static int airbnb_100 = R.drawable.airbnb_100;
    public static int google_15 = R.drawable.google_15;
    public static int google_20 = R.drawable.google_20;
    public static int google_40 = R.drawable.google_40;
    public static int google_50 = R.drawable.google_50;
    public static int google_70 = R.drawable.google_70;
    public static int google_100 = R.drawable.google_100;
    public static int lucky = R.drawable.lucky;


}
