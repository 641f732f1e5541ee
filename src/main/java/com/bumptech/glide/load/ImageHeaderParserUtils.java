/*
 * Asks a list of Glide image header parsers, one after another, for either an image's orientation
 * or its format, reading from one stream. Both methods follow the same steps: make sure the stream
 * supports mark and reset, mark it once, let each parser read from the mark, reset afterwards so
 * the next parser starts at the same byte, and stop at the first definite answer. Checked
 * exceptions from reading or resetting leave through rethrowUnchecked rather than through a throws
 * clause.
 */
package com.bumptech.glide.load;

import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
  /**
   * Returns the first result other than -1 from the parsers, in list order; returns -1 for a null
   * stream or when none match.
   */
  public static int getOrientation(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) {
    // The try covers the whole body, so an IOException from mark, a parser or reset all end up in
    // the single catch below.
    try {
      if (stream == null)
        return -1;
      // A caller's stream that already supports mark is used as it is; otherwise the pool lends
      // the buffer that the wrapping stream reads into.
      InputStream inputStream = stream;
      // Wrapping gives mark/reset support, which each parser pass needs.
      if (!stream.markSupported())
        inputStream = new RecyclableBufferedInputStream(stream, pool);
      // Marks 5 MiB (5 × 1024 × 1024); a parser reading further can make reset fail, and that
      // IOException is rethrown unchecked.
      inputStream.mark(5242880);
      int size = parsers.size();
      for (int i = 0; i < size; i++) {
        int orientation;
        // Every parser reads from the marked start of the stream.
        try {
          ImageHeaderParser imageHeaderParser = parsers.get(i);
          orientation = imageHeaderParser.getOrientation(inputStream, pool);
        } finally {
          // Reset sits in finally so the stream is back at the mark even when a parser throws,
          // before that exception travels on.
          inputStream.reset();
        }
        // Example: the first parser answers -1 and the second 6, so 6 is returned and the third
        // parser is never asked.
        if (orientation != -1)
          return orientation;
      }
      return -1;
    } catch (Throwable thrown) {
      // rethrowUnchecked always throws; the throw written here only satisfies the compiler's need
      // for a return or a throw.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same walk as getOrientation, returning the first type other than UNKNOWN, or UNKNOWN for a null stream or
   * no match.
   */
  public static ImageHeaderParser.ImageType getType(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) {
    try {
      if (stream == null)
        return ImageHeaderParser.ImageType.UNKNOWN;
      InputStream inputStream = stream;
      // Same wrapping as the orientation walk, borrowing from the same pool.
      if (!stream.markSupported())
        inputStream = new RecyclableBufferedInputStream(stream, pool);
      inputStream.mark(5242880);
      int size = parsers.size();
      for (int index = 0; index < size; index++) {
        ImageHeaderParser.ImageType imageType;
        // Every parser reads from the marked start of the stream.
        try {
          ImageHeaderParser imageHeaderParser = parsers.get(index);
          // Unlike the orientation walk, the parser's getType is not given the pool.
          imageType = imageHeaderParser.getType(inputStream);
        } finally {
          inputStream.reset();
        }
        // Example: JPEG from the first parser is returned at once, while UNKNOWN moves on to the
        // next parser.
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
    // The cast to T is erased, so it raises no ClassCastException at run time. With T inferred as
    // RuntimeException at the call sites, a checked IOException passes through unchanged and
    // undeclared.
    throw (T) thrown;
  }
}
