/*
 * Holder that keeps the scratch screen given at construction in the final field this$0. It has no
 * behaviour of its own.
 */
package com.zalnelia.discolightledflashlight.luckby;

/**
 * Holds the scratch screen for the dialog listeners that start screens from it.
 */
public final class ScratchActivityListener {
    public final Earth_Scratch_Activity this$0;

    public ScratchActivityListener(Earth_Scratch_Activity activity) {
        this$0 = activity;
    }
}
