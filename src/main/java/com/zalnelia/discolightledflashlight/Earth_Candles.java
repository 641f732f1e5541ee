/*
 * Subclass that only swaps the colour list. It does so in the constructor, so the list is in place
 * before any lifecycle callback reads it; two shades alternate three times.
 */
package com.zalnelia.discolightledflashlight;

/**
 * Candle light: Earth_Torch's flashing screen flickering between warm candle shades. Six entries,
 * like Earth_Torch's list, so the shared colorIndex always stays inside it.
 */
public class Earth_Candles extends Earth_Torch {
    public Earth_Candles() {
        colors = new int[]{R.color.candle_flame, R.color.candle_glow, R.color.candle_flame, R.color.candle_glow, R.color.candle_flame, R.color.candle_glow};
    }
}
