// Stand-in for the TastyToast library: a Toast showing the text on a plain background whose
// colour tells the type.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class TastyToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int DEFAULT = 5;
    public static final int CONFUSING = 6;

    private static final int[] COLORS = {Color.DKGRAY, 0xFF388E3C, 0xFFF57C00, 0xFFD32F2F,
            0xFF1976D2, Color.DKGRAY, 0xFF7B1FA2};

    private TastyToast() {
    }

    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, msg, length);
        TextView view = new TextView(context);
        view.setText(msg);
        view.setTextColor(Color.WHITE);
        view.setPadding(32, 16, 32, 16);
        // Each type here only picks a background colour for a plain text view, and unknown types
        // fall back to grey; the TastyToast library instead shows an animated icon for each type.
        view.setBackgroundColor(COLORS[type >= 0 && type < COLORS.length ? type : 0]);
        toast.setView(view);
        return toast;
    }
}
