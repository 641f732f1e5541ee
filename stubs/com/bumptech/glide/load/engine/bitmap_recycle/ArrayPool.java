package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Plain stand-in for Glide's byte-array pool: hands out kept arrays again instead of new ones.
 */
public final class ArrayPool {

    /**
     * Caps the pool at eight arrays of any size, unlike Glide's LruArrayPool, which limits the
     * total bytes it keeps.
     */
    private static final int MAX_KEPT = 8;

    private final ArrayDeque<byte[]> kept = new ArrayDeque<>();

    /** An array of at least size bytes. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = kept.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (kept.size() < MAX_KEPT) {
            kept.push(array);
        }
    }
}
