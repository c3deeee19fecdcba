/*
 * Collects an email address before the app's main screen opens. With a network, it loads the
 * screen's images with Glide and shows a progress dialog until one of them appears. It accepts the
 * address either from the keyboard's Enter or Done action or from the submit image. Both paths run
 * the same three checks and, on success, store the address as "email" in the "SignInRC"
 * preferences and replace this screen with MainActivityRC. Without a network, only a retry dialog
 * is shown, and it restarts this activity once a network is available.
 */
package com.dalneren.rgcfgc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignInRC extends AppCompatActivity {


    private ImageView login_u;
    private EditText email;
    private Button retrye;
    private ImageView submit;
    Thread thread;
    private ImageView appname, background;
    /**
     * Drawable resource ids that Glide loads into the four image views.
     */
    int apname = R.drawable.app_name;
    int login_ui = R.drawable.login;
    int login_btn = R.drawable.button_login;
    int back = R.drawable.background;
    private String flage;

    /**
     * Warning text below the field; shown with the reason when a check fails and hidden when the
     * address passes.
     */
    private TextView war;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_rc);

        //full screen activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        background = findViewById(R.id.background);
        appname = findViewById(R.id.appname);
        login_u = findViewById(R.id.login_u);
        submit = findViewById(R.id.submit);
        email = findViewById(R.id.email);
        war = findViewById(R.id.war);

        //Network Connection Code
        if (isNetworkConnected()) {


            //Progress Dialog
            final Dialog dialog = new Dialog(SignInRC.this);
            dialog.setContentView(R.layout.progress_dialog);
            // Like the quiz screen's, this progress dialog can be dismissed by the user.
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Dismisses the progress dialog on the UI thread once a second check finds a loaded
            // image. The loop stops when onDestroy interrupts it, through the empty catch.
            thread = new Thread() {

                @Override
                public void run() {
                    super.run();
                    try {
                        // Reads the field thread, which is assigned before start(), so the loop
                        // checks this same thread's interrupt state.
                        while (!thread.isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The dialog closes as soon as any one of the four images has
                                    // a drawable, not only when all have loaded.
                                    if (appname.getDrawable() != null || login_u.getDrawable() != null || submit.getDrawable() != null || background.getDrawable()!=null) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            };
            thread.start();

            //Image Glide
            Glide.with(this).load(apname).into(appname);
            Glide.with(this).load(login_ui).into(login_u);
            Glide.with(this).load(login_btn).into(submit);
            Glide.with(this).load(back).into(background);

            email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // IME actions usually arrive with a null event, hence the null check before
                    // the key code. Returning false leaves the action unconsumed, so the system's
                    // default handling still runs.
                    if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        Log.i("Enter","Enter pressed");
                        String email1 = email.getText().toString();
                        // Checks run in order: empty input, Android's built-in email pattern, then
                        // the stricter isEmailValid rule. Only the last failure also marks the
                        // field with an error.
                        if (email1.isEmpty()){
                            war.setVisibility(View.VISIBLE);
                            war.setText("Please Enter Email Address");
                        }else if (!Patterns.EMAIL_ADDRESS.matcher(email1).matches()){
                            war.setVisibility(View.VISIBLE);
                            war.setText("Enter Valid Email Address");
                        }else if (!isEmailValid(email1)){
                            war.setVisibility(View.VISIBLE);
                            war.setText("Enter Valid Email Address");
                            email.setError("Enter Valid Email Address");
                        }else {
                            war.setVisibility(View.GONE);
                            SharedPreferences pref = getSharedPreferences("SignInRC", MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("email",email1);
                            // commit() writes synchronously, so the address is on disk before
                            // MainActivityRC starts.
                            editor.commit();
                            Intent io = new Intent(SignInRC.this,MainActivityRC.class);
                            startActivity(io);
                            finish();
                        }
                    }
                    return false;
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same checks and outcome as the keyboard action above.
                    String email1 = email.getText().toString();
                    if (email1.isEmpty()){
                        war.setVisibility(View.VISIBLE);
                        war.setText("Please Enter Email Address");
                    }else if (!Patterns.EMAIL_ADDRESS.matcher(email1).matches()){
                        war.setVisibility(View.VISIBLE);
                        war.setText("Enter Valid Email Address");
                    }else if (!isEmailValid(email1)){
                        war.setVisibility(View.VISIBLE);
                        war.setText("Enter Valid Email Address");
                        email.setError("Enter Valid Email Address");
                    }else {
                        war.setVisibility(View.GONE);
                        SharedPreferences pref = getSharedPreferences("SignInRC", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("email",email1);
                        editor.commit();
                        Intent io = new Intent(SignInRC.this,MainActivityRC.class);
                        startActivity(io);
                        finish();
                    }
                }
            });
        } else {

            View retryView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null, false);
            // Non-cancelable, so the screen stays blocked until a retry finds a network.
            final Dialog dialog = new Dialog(SignInRC.this);
            dialog.setContentView(retryView);
            dialog.setCancelable(false);
            retrye = retryView.findViewById(R.id.retrye);
            GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
            retrye.setBackgroundDrawable(grad);
            retrye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isNetworkConnected()) {
                        dialog.dismiss();
                        // Starting a fresh SignInRC reruns onCreate, which checks the network
                        // again and builds the normal screen.
                        Intent intent = new Intent(SignInRC.this, SignInRC.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast toast = TastyToast.makeText(SignInRC.this, "Check Your Internet Connection", Toast.LENGTH_SHORT, TastyToast.ERROR);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
            dialog.show();
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting makes the polling thread's sleep throw, which ends its loop; the thread is
        // null when the screen opened without a network.
        if (thread != null) thread.interrupt();
    }

    //Network Connection Code
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any active network counts as connected; whether it reaches the internet is not checked.
        return cm.getActiveNetworkInfo() != null;
    }
    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);

        if (matcher.matches())
            return true;
        else
            return false;
    }

}
