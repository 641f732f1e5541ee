/*
 * Subclass whose constructor replaces the inherited colour list before onCreate runs. All six
 * entries differ, so one full cycle shows six distinct colours, as LightsTest expects.
 */
package com.zalnelia.discolightledflashlight;

/**
 * Disco light: Earth_Torch's flashing screen cycling six party colours. Six entries, like
 * Earth_Torch's list, so the shared colorIndex always stays inside it.
 */
public class Earth_Disco extends Earth_Torch {
    public Earth_Disco() {
        colors = new int[]{R.color.red, R.color.green, R.color.bluedisco, R.color.yellow, R.color.colorAccent, R.color.disco_purple};
    }
}
