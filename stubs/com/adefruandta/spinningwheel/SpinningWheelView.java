// Stand-in for the spinning-wheel library: a wheel drawn with the items of setItems and a pointer
// at the top. rotate() turns it in slowing steps and reports the item under the pointer.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SpinningWheelView extends View {

    public interface OnRotationListener {
        void onRotation();

        void onStopRotation(Object item);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835,
            0xFF8E24AA, 0xFFFB8C00, 0xFF00ACC1, 0xFF6D4C41};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String[] items = new String[0];
    private OnRotationListener listener;
    /** Where the first sector starts, in degrees clockwise from three o'clock. */
    private float angle;

    public SpinningWheelView(Context context) {
        super(context);
    }

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener listener) {
        this.listener = listener;
    }

    /** Turns for duration ms, a step every interval ms, from a random speed of at most maxAngle a step. */
    public void rotate(float maxAngle, final long duration, long interval) {
        final float speed = maxAngle * (0.5f + random.nextFloat() / 2);
        if (listener != null) listener.onRotation();
        new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long left) {
                angle = (angle + speed * left / duration) % 360;
                invalidate();
            }

            @Override
            public void onFinish() {
                invalidate();
                if (listener != null && items.length > 0) listener.onStopRotation(itemUnderPointer());
            }
        }.start();
    }

    private String itemUnderPointer() {
        float sweep = 360f / items.length;
        float fromStart = ((270 - angle) % 360 + 360) % 360;
        return items[Math.min(items.length - 1, (int) (fromStart / sweep))];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) - 40;
        if (size <= 0 || items.length == 0) return;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2 + 20;
        RectF oval = new RectF(left, top, left + size, top + size);
        float sweep = 360f / items.length;
        paint.setTextSize(size / 12);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.length; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, angle + i * sweep, sweep, true, paint);
            double middle = Math.toRadians(angle + (i + 0.5) * sweep);
            paint.setColor(Color.WHITE);
            canvas.drawText(items[i], (float) (oval.centerX() + Math.cos(middle) * size / 3),
                    (float) (oval.centerY() + Math.sin(middle) * size / 3), paint);
        }
        Path pointer = new Path();
        pointer.moveTo(oval.centerX() - 20, top - 20);
        pointer.lineTo(oval.centerX() + 20, top - 20);
        pointer.lineTo(oval.centerX(), top + 20);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
