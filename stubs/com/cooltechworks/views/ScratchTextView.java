package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Plain stand-in for the scratch card text view of com.cooltechworks.views: its text stays
 * covered until the card is touched.
 */
public class ScratchTextView extends TextView {

    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchTextView(Context context) {
        super(context);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!revealed) {
            canvas.drawColor(Color.GRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reveals everything at once and never calls the listener, unlike the library,
        // which reveals as the card is scratched and tells the listener.
        if (!revealed) {
            revealed = true;
            invalidate();
        }
        return true;
    }

    /** Listener for the reveal. */
    public interface IRevealListener {
    }
}
