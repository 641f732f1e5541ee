package com.bumptech.glide.load;

import java.io.InputStream;
import java.util.List;

import pool.BufferPool;

import streams.MarkableInputStream;

public final class a_2 {
  /**
   * Returns the first result other than -1 from the parsers, in list order; returns -1 for a null
   * stream or when none match.
   */
  public static int a(BufferPool pool, InputStream paramInputStream, List<ImageHeaderParser> paramList) {
    try {
      if (paramInputStream == null)
        return -1;
      InputStream inputStream = paramInputStream;
      // Wrapping gives mark/reset support, which each parser pass needs.
      if (!paramInputStream.markSupported())
        inputStream = new MarkableInputStream(paramInputStream, pool);
      // Marks 5 MiB (5 × 1024 × 1024); a parser reading further can make reset fail, and that
      // IOException is rethrown unchecked.
      inputStream.mark(5242880);
      int j = paramList.size();
      for (int i = 0; i < j; i++) {
        int k;
        // Every parser reads from the marked start of the stream.
        try {
          ImageHeaderParser imageHeaderParser = paramList.get(i);
          k = imageHeaderParser.b(inputStream, pool);
        } finally {
          inputStream.reset();
        }
        if (k != -1)
          return k;
      }
      return -1;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same walk as a, returning the first type other than UNKNOWN, or UNKNOWN for a null stream or
   * no match.
   */
  public static ImageHeaderParser.ImageType b(BufferPool pool, InputStream paramInputStream, List<ImageHeaderParser> paramList) {
    try {
      if (paramInputStream == null)
        return ImageHeaderParser.ImageType.UNKNOWN;
      InputStream inputStream = paramInputStream;
      if (!paramInputStream.markSupported())
        inputStream = new MarkableInputStream(paramInputStream, pool);
      inputStream.mark(5242880);
      int i = paramList.size();
      for (int index = 0; index < i; index++) {
        ImageHeaderParser.ImageType imageType;
        // Every parser reads from the marked start of the stream.
        try {
          ImageHeaderParser imageHeaderParser = paramList.get(index);
          imageType = imageHeaderParser.c(inputStream);
        } finally {
          inputStream.reset();
        }
        if (imageType != ImageHeaderParser.ImageType.UNKNOWN)
          return imageType;
      }
      return ImageHeaderParser.ImageType.UNKNOWN;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked exceptions (such as IOException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
