package com.adefruandta.spinningwheel;

import android.os.CountDownTimer;

import java.util.Random;

/**
 * Plain stand-in for the spinning wheel's rotation timer, as the files name it: each tick turns
 * the wheel d by a degrees, slowing towards the end; a random length picks where it stops, and
 * then the item at the pointer goes to the wheel's listener.
 */
public class a_2 extends CountDownTimer {

    private static final Random RANDOM = new Random();
    private static final long TICK = 20;

    /** Degrees a tick at full speed. */
    public float a;
    /** The wheel to turn. */
    public SpinningWheelView d;

    private final long length;

    public a_2() {
        this(2000 + RANDOM.nextInt(2000));
    }

    private a_2(long length) {
        super(length, TICK);
        this.length = length;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        d.turn(a * millisUntilFinished / length);
        if (d.listener != null) {
            d.listener.onRotation();
        }
    }

    @Override
    public void onFinish() {
        d.I = false;
        if (d.J && d.listener != null) {
            d.listener.onStopRotation(d.pointedItem());
        }
    }
}
