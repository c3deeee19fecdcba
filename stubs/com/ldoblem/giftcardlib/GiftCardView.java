// Stand-in for the gift-card library's card view: title, price and logo in the colours set; its
// buy button shows the buyer's details with the check button, which calls OnCheckOut.ok(id).
package com.ldoblem.giftcardlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldoblem.giftcardlib.models.Buyer;

public class GiftCardView extends LinearLayout {

    public interface OnCheckOut {
        void ok(int id);
    }

    private final GradientDrawable background = new GradientDrawable();
    private final int[] gradient = {Color.WHITE, Color.WHITE};
    private final LinearLayout card;
    private final ImageView logo;
    private final TextView title, price, details;
    private final View pack;
    private final Button buy, check;

    public GiftCardView(Context context) {
        this(context, null);
    }

    public GiftCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(32, 32, 32, 32);
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        setBackground(background);
        card = new LinearLayout(context);
        card.setOrientation(VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(24, 24, 24, 24);
        logo = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(20);
        price = new TextView(context);
        price.setTextSize(28);
        pack = new View(context);
        details = new TextView(context);
        details.setVisibility(GONE);
        buy = new Button(context);
        check = new Button(context);
        check.setVisibility(GONE);
        card.addView(logo, new LayoutParams(240, 160));
        card.addView(title);
        card.addView(price);
        card.addView(pack, new LayoutParams(LayoutParams.MATCH_PARENT, 12));
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(details);
        addView(buy);
        addView(check);
        buy.setOnClickListener(v -> {
            buy.setVisibility(GONE);
            details.setVisibility(VISIBLE);
            check.setVisibility(VISIBLE);
        });
    }

    public void setMTitle(String text) {
        title.setText(text);
    }

    public void setMPrice(int value) {
        price.setText("$" + value);
    }

    public void setButtonBuyText(String text) {
        buy.setText(text);
    }

    public void setButtonCheckText(String text) {
        check.setText(text);
    }

    public void setGiftLogo(int drawableRes) {
        logo.setImageResource(drawableRes);
    }

    public void setBgStartColor(int color) {
        gradient[0] = color;
        background.setColors(gradient.clone());
    }

    public void setBgEndColor(int color) {
        gradient[1] = color;
        background.setColors(gradient.clone());
    }

    public void setCardBgColor(int color) {
        card.setBackgroundColor(color);
    }

    public void setBuyButtonColor(int color) {
        paint(buy, color);
    }

    public void setCheckButtonColor(int color) {
        paint(check, color);
    }

    private static void paint(Button button, int color) {
        button.setBackgroundColor(color);
        button.setTextColor(Color.luminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
    }

    public void setPriceTextColor(int color) {
        price.setTextColor(color);
    }

    public void setBgPackBgColor(int color) {
        pack.setBackgroundColor(color);
    }

    /** Buy shows the buyer's details and the check button again; check hands on to onCheckOut. */
    public void setOnCheckOut(Buyer buyer, final OnCheckOut onCheckOut) {
        details.setText(buyer.name + "\n" + buyer.email + "\n" + buyer.address + "\n" + buyer.time);
        details.setVisibility(GONE);
        check.setVisibility(GONE);
        buy.setVisibility(VISIBLE);
        check.setOnClickListener(v -> onCheckOut.ok(getId()));
    }
}
