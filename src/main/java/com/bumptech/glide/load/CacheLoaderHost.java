/*
 * Asks a list of ImageHeaderParser objects, in list order, for an image's type or orientation, and
 * returns the first real answer: a type other than UNKNOWN or an orientation other than -1. Two
 * run methods hold the loop, and each public getter wraps one data source in a callback. A file
 * descriptor is rewound and reopened for every parser, and a ByteBuffer is passed as it is. An
 * InputStream is marked once and reset after each parser, so every parser reads from the same
 * start.
 */
package com.bumptech.glide.load;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class CacheLoaderHost {

  public interface IntParserCallback {
    int parse(ImageHeaderParser parser) throws IOException;
  }

  public interface ImageTypeParserCallback {
    ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
  }

  /**
   * An empty list, or every parser answering UNKNOWN, gives UNKNOWN; an IOException from a parser
   * stops the loop and propagates.
   */
  public static ImageHeaderParser.ImageType runTypeParsers(final List<ImageHeaderParser> parsers,
      ImageTypeParserCallback callback) throws IOException {
    int count = parsers.size();
    for (int i = 0; i < count; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.parse(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getTypeFromDescriptor(final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder descriptorProvider, final ArrayPool authState) throws IOException {
    return runTypeParsers(parsers, new ImageTypeParserCallback() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        InputStream inputStream = null;
        try {
          // Each parser gets a fresh FileInputStream over the rewound descriptor, buffered with
          // arrays from the pool.
          FileInputStream fileInputStream = new FileInputStream(
              descriptorProvider.rewindAndGet().getFileDescriptor());
          inputStream = new RecyclableBufferedInputStream(fileInputStream, authState);
          return parser.getType(inputStream);
        } finally {
          if (inputStream != null) {
            try {
              // Close failures are swallowed so they cannot replace the parser's result or its own
              // exception.
              inputStream.close();
            } catch (IOException ignored) {
            }
          }
          // rewind the descriptor for the next parser
          descriptorProvider.rewindAndGet();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType getTypeFromBuffer(final List<ImageHeaderParser> parsers,
      final ByteBuffer buffer) throws IOException {
    // A null buffer answers UNKNOWN without consulting any parser.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return runTypeParsers(parsers, new ImageTypeParserCallback() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
      }
    });
  }

  public static ImageHeaderParser.ImageType getType(final List<ImageHeaderParser> parsers,
      InputStream inputStream, final ArrayPool authState) throws IOException {
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // Streams without mark support are wrapped so the reset after each parser can work.
    if (!inputStream.markSupported()) {
      inputStream = new RecyclableBufferedInputStream(inputStream, authState);
    }
    final InputStream markedInputStream = inputStream;
    // 5 * 1024 * 1024 is 5,242,880 bytes; under the InputStream contract, reset may fail once a
    // parser reads further than that past the mark.
    markedInputStream.mark(5 * 1024 * 1024);
    return runTypeParsers(parsers, new ImageTypeParserCallback() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedInputStream);
        } finally {
          // Reset runs in finally, so the next parser starts at the mark even if this one threw.
          markedInputStream.reset();
        }
      }
    });
  }

  /**
   * Same first-answer loop for int results, with -1 meaning no answer; an empty list returns -1.
   */
  public static int runIntParsers(final List<ImageHeaderParser> parsers,
      IntParserCallback callback) throws IOException {
    int count = parsers.size();
    for (int i = 0; i < count; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.parse(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static int getOrientationFromDescriptor(final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder descriptorProvider, final ArrayPool authState) throws IOException {
    return runIntParsers(parsers, new IntParserCallback() {
      @Override
      public int parse(ImageHeaderParser parser) throws IOException {
        InputStream inputStream = null;
        try {
          FileInputStream fileInputStream = new FileInputStream(
              descriptorProvider.rewindAndGet().getFileDescriptor());
          inputStream = new RecyclableBufferedInputStream(fileInputStream, authState);
          // The pool is passed on to the parser as well.
          return parser.getOrientation(inputStream, authState);
        } finally {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException ignored) {
            }
          }
          // rewind the descriptor for the next parser
          descriptorProvider.rewindAndGet();
        }
      }
    });
  }

  public static int getOrientation(final List<ImageHeaderParser> parsers, InputStream inputStream,
      final ArrayPool authState) throws IOException {
    // A null stream means no orientation, so -1 comes back without consulting any parser.
    if (inputStream == null) {
      return -1;
    }
    if (!inputStream.markSupported()) {
      inputStream = new RecyclableBufferedInputStream(inputStream, authState);
    }
    final InputStream markedInputStream = inputStream;
    markedInputStream.mark(5 * 1024 * 1024);
    return runIntParsers(parsers, new IntParserCallback() {
      @Override
      public int parse(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markedInputStream, authState);
        } finally {
          markedInputStream.reset();
        }
      }
    });
  }
}
