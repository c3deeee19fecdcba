/*
 * Shows the current balance, a gift shortcut and a quit button, with the same delayed gradient
 * repaint of header and buttonn as the profile screen. When a network is attached, the balance
 * comes from Database: the withdraw amount first, else the income sum, else "00". Offline, a
 * non-cancelable dialog blocks the screen until Retry finds a network and restarts it. Quitting or
 * pressing back sets the static wibk to 1 before the screen ends.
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
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.sdsmdg.tastytoast.TastyToast;

public class WinCardsRC extends AppCompatActivity
{

    private TextView total_spin;
    private LinearLayout header,buttonn;
    private CardView quit;
    private Button retrye;
    /**
     * Public static flag set to 1 on quit or back. Nothing in this class clears it, and it
     * outlives this screen's instances within the process.
     */
    public static int wibk;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Delayed repaint on each resume. On a fresh start it runs as well as the task posted in
        // onCreate.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_cards_rc);

       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // These views must be assigned before the delayed tasks posted below and in onResume run.
        header = findViewById(R.id.header);
        buttonn = findViewById(R.id.buttonn);
        quit = findViewById(R.id.quit);
        total_spin = findViewById(R.id.total_spin);

        ImageView dollar = findViewById(R.id.dollar);

        Glide.with(WinCardsRC.this).load(ImageIcon.dollar).into(dollar);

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

        ImageView gift = findViewById(R.id.gift);
        Glide.with(WinCardsRC.this).load(ImageIcon.gift).into(gift);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is finished rather than kept under MainGiftCardRC.
                finish();
                startActivity(new Intent(WinCardsRC.this,MainGiftCardRC.class));
            }
        });

        // The balance and the quit listener are set up only when online. Offline, quit does
        // nothing until Retry reopens the screen.
        if(isNetworkConnected()) {

            Database database = new Database(WinCardsRC.this);

            String f_in = database.sum_income();

            String f_wi = database.withdraw_amount();

            // For example, withdraw null with income "120" shows 120, and withdraw "80" shows 80
            // whatever the income is.
            if(f_wi==null) {

                if(f_in==null)
                {
                    total_spin.setText("00");
                }
                else
                {
                    total_spin.setText(f_in);  /**FINAL TOTAL SPIN TEXTVIEW*/
                }

            }
            else
            {
                total_spin.setText(f_wi);  /**Withdraw amount totalspin*/
            }

            quit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The flag is set before finish(), so anything that reads wibk after this
                    // screen ends sees 1.
                    wibk=1;
                    finish();
                }
            });

        }else {

            // Inflated without a parent; the dialog supplies the window.
            final View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(view);
            // Not cancelable; only Retry with a network present dismisses it, and it reopens the
            // screen so the balance loads.
            dialog.setCancelable(false);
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
                        // Finishing after the restart removes this offline instance, so only the
                        // new one remains.
                        finish();
                    }
                    else
                    {
                        Toast toast = TastyToast.makeText(WinCardsRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });

            dialog. show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back ends the screen through super, then sets the same flag as quit.
        super.onBackPressed();

        wibk=1;
    }

    /**
     * True whenever the system reports an active network, whether or not the internet can be
     * reached through it.
     */
    private boolean isNetworkConnected() {

        return (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null);
    }
}
