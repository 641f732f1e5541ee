package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Plain stand-in for Glide's mark-supporting stream: buffers what is read after a mark, in an
 * array from the pool that goes back to it on close.
 */
public class RecyclableBufferedInputStream extends BufferedInputStream {

    private final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        // Unlike Glide's class, this has no fixMarkLimit or release, so the pooled array goes back
        // only on close.
        super(in, 1);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public void close() throws IOException {
        byte[] array = buf;
        super.close();
        if (array != null) {
            pool.put(array);
        }
    }
}
