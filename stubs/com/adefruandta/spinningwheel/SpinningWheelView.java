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

/**
 * Plain stand-in for the spinning wheel view of com.adefruandta.spinningwheel: a wheel of its items
 * with a pointer at the top, turned by its rotationTimer (a RotationTimer).
 */
public class SpinningWheelView extends View {

    /** Set while a rotation is under way. */
    public boolean rotating;
    /** Set when the item at the pointer is to be reported when the rotation ends. */
    public boolean notifyStop;
    /** The timer turning the wheel, if any. */
    public CountDownTimer rotationTimer;

    String[] items = new String[0];
    OnRotationListener<String> listener;
    /** Rotation of the first item's start, clockwise, in degrees. */
    float angle;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();

    public SpinningWheelView(Context context) {
        super(context);
    }

    /**
     * Unlike the library's view, this stub reads no styled attributes from attrs, so colours and
     * text size stay fixed in onDraw.
     */
    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /** Turns the wheel clockwise by the given degrees. */
    void turn(float degrees) {
        angle = (angle + degrees) % 360;
        invalidate();
    }

    /** The item whose sector is under the pointer at the top (270 degrees on the canvas). */
    String pointedItem() {
        if (items.length == 0) {
            return null;
        }
        float sweep = 360f / items.length;
        float offset = ((270 - angle) % 360 + 360) % 360;
        return items[(int) (offset / sweep) % items.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size == 0 || items.length == 0) {
            return;
        }
        float r = size / 2 - 8;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.length;
        paint.setTextSize(r / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.length; i++) {
            float start = angle + i * sweep;
            paint.setColor(i % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(63, 81, 181));
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(i % 2 == 0 ? Color.BLACK : Color.WHITE);
            canvas.drawText(items[i], cx + (float) Math.cos(mid) * r * 0.65f,
                    cy + (float) Math.sin(mid) * r * 0.65f + r / 18, paint);
        }
        pointer.reset();
        pointer.moveTo(cx - r / 10, cy - r - 6);
        pointer.lineTo(cx + r / 10, cy - r - 6);
        pointer.lineTo(cx, cy - r + r / 6);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }
}
