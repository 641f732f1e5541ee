package com.bumptech.glide.load;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Plain stand-in for Glide's image header parser: tells GIF, JPEG and PNG apart by their first
 * bytes, and reads a JPEG's EXIF orientation.
 */
public class ImageHeaderParser {

    /**
     * Only GIF, JPEG, PNG and UNKNOWN here, unlike Glide, whose image types also tell PNG with
     * alpha and WebP apart.
     */
    public enum ImageType { GIF, JPEG, PNG, UNKNOWN }

    private static final int[] PNG = {0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A};

    public ImageType getType(InputStream in) throws IOException {
        int[] head = new int[PNG.length];
        for (int i = 0; i < head.length; i++) {
            head[i] = in.read();
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return ImageType.GIF;
        }
        if (head[0] == 0xFF && head[1] == 0xD8 && head[2] == 0xFF) {
            return ImageType.JPEG;
        }
        return java.util.Arrays.equals(head, PNG) ? ImageType.PNG : ImageType.UNKNOWN;
    }

    /**
     * The EXIF orientation (1-8) of a JPEG, or -1 for other images and JPEGs without one.
     */
    public int getOrientation(InputStream in, ArrayPool pool) throws IOException {
        DataInputStream data = new DataInputStream(in);
        try {
            if (data.readUnsignedShort() != 0xFFD8) {
                return -1;
            }
            while (true) {
                int marker = data.readUnsignedShort();
                // the header ends at the start of scan, the image end, or anything not a marker
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                    return -1;
                }
                int length = data.readUnsignedShort() - 2;
                byte[] segment = pool.get(length);
                try {
                    data.readFully(segment, 0, length);
                    if (marker == 0xFFE1) {
                        int orientation = exifOrientation(segment, length);
                        if (orientation != -1) {
                            return orientation;
                        }
                    }
                } finally {
                    pool.put(segment);
                }
            }
        } catch (EOFException e) {
            return -1;
        }
    }

    /** Reads tag 0x0112 of IFD0 from an APP1 segment ("Exif\0\0" then a TIFF header). */
    private static int exifOrientation(byte[] segment, int length) {
        if (length < 14 || segment[0] != 'E' || segment[1] != 'x' || segment[2] != 'i'
                || segment[3] != 'f' || segment[4] != 0 || segment[5] != 0) {
            return -1;
        }
        ByteBuffer tiff = ByteBuffer.wrap(segment, 6, length - 6).slice();
        tiff.order(segment[6] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        try {
            int ifd = tiff.getInt(4);
            int entries = tiff.getShort(ifd) & 0xFFFF;
            for (int i = 0; i < entries; i++) {
                int entry = ifd + 2 + i * 12;
                if ((tiff.getShort(entry) & 0xFFFF) == 0x0112) {
                    return tiff.getShort(entry + 8) & 0xFFFF;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // a cut-off or malformed directory has no orientation to read
        }
        return -1;
    }
}
