// Stand-in for the app-rating library: a dialog with title, description, stars, a comment field
// and three buttons that call the activity's RatingDialogListener.
package com.stepstone.apprating;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.stepstone.apprating.listener.RatingDialogListener;

public class AppRatingDialog {

    private final AlertDialog dialog;

    private AppRatingDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * This shows a plain AlertDialog, while the library's AppRatingDialog is a DialogFragment that
     * the fragment manager shows and restores after configuration changes.
     */
    public void show() {
        dialog.show();
    }

    public static class Builder {
        private int positive, negative, neutral, title, description, defaultComment, windowAnimation;
        private int titleColor, descriptionColor, commentColor, commentBackground;
        private int stars = 5, rating;

        public Builder setPositiveButtonText(int res) { positive = res; return this; }
        public Builder setNegativeButtonText(int res) { negative = res; return this; }
        public Builder setNeutralButtonText(int res) { neutral = res; return this; }
        public Builder setNumberOfStars(int count) { stars = count; return this; }
        public Builder setDefaultRating(int value) { rating = value; return this; }
        public Builder setTitle(int res) { title = res; return this; }
        public Builder setTitleTextColor(int res) { titleColor = res; return this; }
        public Builder setDescription(int res) { description = res; return this; }
        public Builder setDefaultComment(int res) { defaultComment = res; return this; }
        public Builder setDescriptionTextColor(int res) { descriptionColor = res; return this; }
        public Builder setCommentTextColor(int res) { commentColor = res; return this; }
        public Builder setCommentBackgroundColor(int res) { commentBackground = res; return this; }
        public Builder setWindowAnimation(int res) { windowAnimation = res; return this; }

        public AppRatingDialog create(FragmentActivity activity) {
            final RatingDialogListener listener = (RatingDialogListener) activity;
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(48, 24, 48, 0);
            TextView text = new TextView(activity);
            text.setText(description);
            text.setTextColor(activity.getColor(descriptionColor));
            final RatingBar bar = new RatingBar(activity);
            bar.setNumStars(stars);
            bar.setStepSize(1);
            bar.setRating(rating);
            final EditText comment = new EditText(activity);
            comment.setHint(defaultComment);
            comment.setTextColor(activity.getColor(commentColor));
            comment.setBackgroundColor(activity.getColor(commentBackground));
            content.addView(text);
            content.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            content.addView(comment);
            TextView head = new TextView(activity);
            head.setText(title);
            head.setTextSize(20);
            head.setPadding(48, 32, 48, 8);
            head.setTextColor(activity.getColor(titleColor));
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setCustomTitle(head)
                    .setView(content)
                    .setPositiveButton(positive, (d, w) -> listener.onPositiveButtonClicked(
                            (int) bar.getRating(), comment.getText().toString()))
                    .setNegativeButton(negative, (d, w) -> listener.onNegativeButtonClicked())
                    .setNeutralButton(neutral, (d, w) -> listener.onNeutralButtonClicked())
                    .create();
            dialog.getWindow().setWindowAnimations(windowAnimation);
            return new AppRatingDialog(dialog);
        }
    }
}
