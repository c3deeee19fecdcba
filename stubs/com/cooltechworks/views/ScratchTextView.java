// Stand-in for the scratch-view library: a TextView under an opaque layer that touch moves clear;
// once about half is cleared the text shows whole and onRevealed is called once.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView {

    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChangedListener(ScratchTextView tv, float percent);
    }

    private static final int GRID = 20;
    private static final float REVEAL_AT = 0.5f;
    private final boolean[] cleared = new boolean[GRID * GRID];
    private final Path scratched = new Path();
    private final Paint cover = new Paint();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRevealListener listener;
    private boolean revealed;
    private int clearedCount;

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(brushRadius() * 2);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    private float brushRadius() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) return true;
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) scratched.moveTo(x, y);
        else scratched.lineTo(x, y);
        int before = clearedCount;
        float r = brushRadius();
        // The cleared share comes from the grid centres inside the brush radius, whereas the
        // library counts the transparent pixels of its scratch bitmap.
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * getWidth() / GRID, cy = (row + 0.5f) * getHeight() / GRID;
                if (!cleared[row * GRID + col] && (cx - x) * (cx - x) + (cy - y) * (cy - y) <= r * r) {
                    cleared[row * GRID + col] = true;
                    clearedCount++;
                }
            }
        }
        float percent = clearedCount / (float) cleared.length;
        if (percent >= REVEAL_AT) revealed = true;
        invalidate();
        if (clearedCount != before && listener != null) {
            listener.onRevealPercentChangedListener(this, percent);
            if (revealed) listener.onRevealed(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) return;
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), cover);
        brush.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        canvas.drawPath(scratched, brush);
        canvas.restoreToCount(layer);
    }
}
