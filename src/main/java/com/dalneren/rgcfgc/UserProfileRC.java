/*
 * Shows a profile form for first name, last name, email, mobile number and country, together with
 * the stored balance, a banner ad and a rewarded video ad. onCreate wires the views and listeners.
 * If a network is attached, it then reads saved user rows from Database into the form and picks
 * the balance to show; offline, it shows a blocking dialog instead. Submit validates the form and
 * writes it through Database, and on a first registration it also records a 100 credit and raises
 * the withdraw amount by 100. The rewarded ad is loaded up front and shown after a first
 * registration if it is ready; its close callback ends the screen.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the rewarded-video listener itself, so the callbacks at the end of the class receive
 * the events of mRewardedVideoAd.
 */
public class UserProfileRC extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * Single rewarded ad for this screen. It is loaded in onCreate and again after each close or
     * failed load, and it is shown only from the first-registration path of submit.
     */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Balance display. It shows the withdraw amount if there is one, else the income sum, else the
     * text "00". It is set again after a first registration.
     */
    private TextView total_spin;
    /**
     * Form fields. The first four must be filled at submit; country may be left empty.
     */
    private EditText fname,lname,email,mobileno,country;
    private CardView submit;
    /**
     * Gets one ModalUserDataRC per user row read in onCreate. Entries are only appended and then
     * read back at the same index to fill the form.
     */
    List<ModalUserDataRC> dataList =new ArrayList<>();
    /**
     * User row count. It is set from the query in onCreate and counted again on every submit
     * click, where zero selects the first-registration path.
     */
    private int record;
    /**
     * Retry button inside the no-internet dialog, assigned only on the offline path.
     */
    private Button retrye;


    /**
     * Every repaint in this class goes through these views from onCreate.
     */
    public LinearLayout header ,buttonn;

    @Override
    protected void onResume() {
        super.onResume();
        // Repaints the header and button 500 ms after each resume.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // header and buttonn are assigned in onCreate, which runs before the first
                // onResume, so they are set by the time this task fires.
                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_user_profile_rc);

       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView gift = findViewById(R.id.gift);
        Glide.with(UserProfileRC.this).load(ImageIcon.gift).into(gift);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is finished rather than kept under MainGiftCardRC, so going back from
                // there does not return here.
                finish();
                startActivity(new Intent(UserProfileRC.this,MainGiftCardRC.class));
            }
        });

        AdView mAdView = new AdView(UserProfileRC.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner2));
        // The banner on screen is the AdView declared in the layout, and it gets a default request
        // here.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The listener is set before the first load so load results reach the callbacks below.
        // Loading now lets the ad be ready by the time submit is tapped.
        mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(UserProfileRC.this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // The delayed tasks, touch listeners and text watchers all repaint these two views, so
        // they must be assigned before any of those can fire.
        header = findViewById(R.id.header);
        buttonn = findViewById(R.id.buttonn);

        ImageView dollar = findViewById(R.id.dollar);

        Glide.with(UserProfileRC.this).load(ImageIcon.dollar).into(dollar);

        // Same delayed repaint as in onResume. On a fresh start both tasks run and paint the same
        // colors.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        }, 500);

        total_spin = findViewById(R.id.total_spin);

        fname = findViewById(R.id.fname);
        lname = findViewById(R.id.lname);
        email = findViewById(R.id.email);
        mobileno = findViewById(R.id.mobileno);
        country = findViewById(R.id.country);
        submit = findViewById(R.id.submit);

        // Touch listeners return false so the EditText still handles the touch itself (focus,
        // cursor, keyboard); the repaint is only a side effect.
        fname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);

                return false;
            }
        });

        // All three watcher callbacks repaint, so each edit repaints the two views three times
        // with the same gradient.
        fname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        });

        // lname, email and mobileno get the same touch and text listeners as fname; country gets
        // none.
        lname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);

                return false;
            }
        });

        lname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        });

        email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);

                return false;
            }
        });

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        });

        mobileno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);

                return false;
            }
        });

        mobileno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                int[] colors = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
                GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
                header.setBackgroundDrawable(getbutton);
                buttonn.setBackgroundDrawable(getbutton);
            }
        });


        // All loading and the submit listener are set up only when a network is present. Offline,
        // submit has no handler until Retry reopens the screen.
        if(isNetworkConnected()) {

            // Declared final so the submit listener below can reuse this Database and query it
            // again at click time.
            final Database database = new Database(UserProfileRC.this);
            // On an empty result there is no first row, record becomes 0 and the loop below is
            // skipped.
            final Cursor cursor = database.UserData();
            cursor.moveToFirst();

            // The saved sign-in email prefills the field, and user rows read below overwrite it.
            SharedPreferences preferences = getSharedPreferences("SignInRC", MODE_PRIVATE);

            email.setText(preferences.getString("email",null));

            record = cursor.getCount();

            if(record!=0) {

                // Reads columns 1 to 5 of each row (column 0 is not read) and then advances. Each
                // pass overwrites the form, so with two rows the fields end up holding the second
                // row's values.
                for (int i = 0; i < cursor.getCount(); i++) {

                    ModalUserDataRC object = new ModalUserDataRC();

                    String f_name = cursor.getString(1);
                    String l_name = cursor.getString(2);
                    String emil = cursor.getString(3);
                    String mobile = cursor.getString(4);
                    String count = cursor.getString(5);

                    // Moving on before the setters is harmless because the values were already
                    // copied into locals.
                    cursor.moveToNext();

                    object.setFname(f_name);
                    object.setLname(l_name);
                    object.setEmail(emil);
                    object.setMobileno(mobile);
                    object.setCountry(count);

                    dataList.add(object);

                    fname.setText(dataList.get(i).getFname());
                    lname.setText(dataList.get(i).getLname());
                    email.setText(dataList.get(i).getEmail());
                    mobileno.setText(dataList.get(i).getMobileno());
                    country.setText(dataList.get(i).getCountry());
                }

            }
            // Only the cursor is closed; database stays in use for the balance queries and the
            // submit listener.
            cursor.close();

            String f_in = database.sum_income();

            String f_wi = database.withdraw_amount();

            // The withdraw amount wins whenever it is non-null. For example, withdraw "250" with
            // income "300" shows 250, withdraw null with income "300" shows 300, and both null
            // shows "00".
            if(f_wi==null) {

                if(f_in==null) {
                    total_spin.setText("00");
                }
                else {
                  total_spin.setText(f_in); /**FINAL TOTAL SPIN TEXTVIEW*/
                }

            }

            else {
               total_spin.setText(f_wi); /**Withdraw amount totalspin*/
            }

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Queried again at click time so the count reflects the table now, not when
                    // the screen opened.
                    Cursor cursor1 = database.UserData();
                    cursor1.moveToFirst();
                    record = cursor1.getCount();
                    cursor1.close();
                    if(record!=0) {

                        String f_name = fname.getText().toString();
                        String l_name = lname.getText().toString();
                        String email1 = email.getText().toString();
                        String mobileno1 = mobileno.getText().toString();
                        String country1 = country.getText().toString();

                        // Checks stop at the first empty field in this order and set only that
                        // field's error; nothing is stored until all four are filled. Country is
                        // not checked.
                        if(f_name.isEmpty()) {
                            fname.setError("Please Enter First Name");
                        }
                        else if (l_name.isEmpty()) {
                            lname.setError("Please Enter Last Name");
                        }
                        else if (email1.isEmpty()) {
                            email.setError("Please Enter Email");
                        }
                        else if (mobileno1.isEmpty()) {
                            mobileno.setError("Please Enter Mobile Number");
                        }
                        else {
                            // With rows already present the form is still passed to ins_user. Then
                            // a warning toast shows and the screen closes, and no credit is added
                            // on this path.
                            database.ins_user(f_name, l_name, email1, mobileno1, country1);

                            Toast toast = TastyToast.makeText(UserProfileRC.this, "You Already Registered...", Toast.LENGTH_SHORT, TastyToast.WARNING);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            finish();
                        }

                    }

                    else {

                        String f_name = fname.getText().toString();
                        String l_name = lname.getText().toString();
                        String email1 = email.getText().toString();
                        String mobileno1 = mobileno.getText().toString();
                        String country1 = country.getText().toString();


                        if(f_name.isEmpty()) {

                            fname.setError("Please Enter First Name");
                        }
                        else if (l_name.isEmpty()) {

                            lname.setError("Please Enter Last Name");
                        }
                        else if (email1.isEmpty()) {

                            email.setError("Please Enter Email");
                        }
                        else if (mobileno1.isEmpty()) {

                            mobileno.setError("Please Enter Mobile Number");
                        }
                        else {

                            // First registration: the user is stored and a 100 Registration
                            // transaction is logged before the balance is updated.
                            database.ins_user(f_name, l_name, email1, mobileno1, country1);

                            /**REGISTER TRANSATION*/
                            database.insert_trns("Registration",100);

                            String f_wi;

                            try{

                                // For example, withdraw_amount "50" gives 150, which is stored and
                                // then shown. If withdraw_amount is null or not an integer,
                                // parseInt throws and the catch ignores it. In that case no
                                // withdraw row is written and the display does not change, but the
                                // user and the transaction are already saved.
                                int new_wi = (Integer.parseInt(database.withdraw_amount()))+100;
                                database.insert_withdraw(new_wi);

                                // Read back from Database so the display shows what was stored,
                                // not the locally computed sum.
                                f_wi = database.withdraw_amount();

                                total_spin.setText(f_wi);

                            } catch (Exception unused) {

                            }

                            Toast toast = TastyToast.makeText(UserProfileRC.this, "Register Successful", Toast.LENGTH_SHORT, TastyToast.SUCCESS);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();

                            // A ready ad is shown, and the screen then closes in
                            // onRewardedVideoAdClosed; otherwise the screen closes at once.
                            if (mRewardedVideoAd.isLoaded()) {

                                mRewardedVideoAd.show();

                            } else {
                                finish();
                            }

                        }
                    }

                }
            });


        }else {

            // Inflated without a parent; the dialog supplies the window it is shown in.
            final View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            // Not cancelable, so back and outside taps cannot close it; only Retry with a network
            // present dismisses it, and it reopens the screen to rerun the loading above.
            dialog.setCancelable(false);
            // The Retry button gets the same gradient as header and buttonn.
            int[] colors1 = {Color.parseColor("#AA076B"),Color.parseColor("#61045F")};
            GradientDrawable getbutton1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors1);
            retrye = view.findViewById(R.id.retrye);
            retrye.setBackgroundDrawable(getbutton1);
            retrye.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    if (isNetworkConnected())
                    {
                        dialog.dismiss();
                        startActivity(getIntent());
                        // Finishing after startActivity removes this offline instance, so only the
                        // restarted one remains.
                        finish();
                    }
                    else
                    {
                        // Still offline: a toast is shown and the dialog stays up.
                        Toast toast = TastyToast.makeText(UserProfileRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });

            dialog. show();
        }

    }

    /**
     * A non-null active network only means one is attached, not that the internet is reachable.
     */
    private boolean isNetworkConnected() {
        return (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null);
    }

    /**
     * super.onBackPressed already finishes the screen. The header and button are then switched to
     * a blue gradient.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        int[] colors = {Color.parseColor("#000046"),Color.parseColor("#1CB5E0")};
        GradientDrawable getbutton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
        header.setBackgroundDrawable(getbutton);
        buttonn.setBackgroundDrawable(getbutton);

        finish();
    }

    /**
     * Requests an ad for the unit in R.string.reward2. It is called from onCreate, after each
     * close and after each failed load.
     */
    private void loadRewardedVideoAd()
    {
        mRewardedVideoAd.loadAd(getString(R.string.reward2), new AdRequest.Builder().build());
    }

    /**
     * Load completion is not tracked here; submit checks isLoaded() instead.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * The ad is shown only after a first registration, so closing it ends this screen, and a fresh
     * ad is requested for any later show.
     */
    @Override
    public void onRewardedVideoAdClosed() {

        finish();

        loadRewardedVideoAd();
    }

    /**
     * No reward is granted here; the 100 credit is written before the ad is shown.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Requests again at once, with no delay or retry limit, whatever the error code.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
