package com.adefruandta.spinningwheel;

import android.os.CountDownTimer;

import java.util.Random;

/**
 * Plain stand-in for the spinning wheel's rotation timer: each tick turns the wheel by up to
 * degreesPerTick, slowing towards the end; a random length picks where it stops, and
 * then the item at the pointer goes to the wheel's listener.
 */
public class RotationTimer extends CountDownTimer {

    private static final Random RANDOM = new Random();
    private static final long TICK = 20;

    /** Degrees a tick at full speed. */
    public float degreesPerTick;
    /** The wheel to turn. */
    public SpinningWheelView wheel;

    private final long length;

    public RotationTimer() {
        this(2000 + RANDOM.nextInt(2000));
    }

    private RotationTimer(long length) {
        super(length, TICK);
        this.length = length;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        wheel.turn(degreesPerTick * millisUntilFinished / length);
        if (wheel.listener != null) {
            wheel.listener.onRotation();
        }
    }

    @Override
    public void onFinish() {
        wheel.rotating = false;
        if (wheel.notifyStop && wheel.listener != null) {
            wheel.listener.onStopRotation(wheel.pointedItem());
        }
    }
}
