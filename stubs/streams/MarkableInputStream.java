package streams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

/**
 * Plain stand-in for Glide's mark-supporting stream: buffers what is read after a mark, in an
 * array from the pool that goes back to it on close.
 */
public class MarkableInputStream extends BufferedInputStream {

    private final BufferPool pool;

    public MarkableInputStream(InputStream in, BufferPool pool) {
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
