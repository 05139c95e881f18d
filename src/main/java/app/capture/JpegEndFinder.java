package app.capture;

import app.camera.quirks.JpegQuirk;
import app.camera.quirks.QuirkProvider;

/**
 * Finds where the JPEG data in a buffer ends, when the JPEG quirk is present.
 */
public class JpegEndFinder {

    public final boolean enabled;

    public JpegEndFinder() {
        enabled = QuirkProvider.findProvider(JpegQuirk.class) != null;
    }

    /**
     * Walks the JPEG segments starting at offset 2. At the start-of-scan segment,
     * returns the offset just past the end-of-image marker; otherwise returns
     * the buffer length.
     */
    public int findEndOfImage(byte[] image) {
        if (!enabled) {
            return image.length;
        }

        // Starts at offset 2, just past the two-byte start-of-image marker.
        int i = 2;

        while (true) {
            // Needs the marker pair plus two length bytes. A truncated header keeps the whole
            // buffer.
            if (i + 4 > image.length) {
                return image.length;
            }

            // A non-0xff byte where a marker belongs stops the walk and keeps the full length.
            if ((image[i] & 0xff) != 0xff) {
                return image.length;
            }

            // Big-endian length that counts its own two bytes but not the marker, hence i += 2 +
            // len. For example, at i=2 with len 16 the next segment is at 20.
            int len = ((image[i + 2] & 0xff) << 8) | (image[i + 3] & 0xff);

            // start of scan: search for the end-of-image marker
            if (image[i] == (byte) 0xff && image[i + 1] == (byte) 0xda) {
                int j = i + 2;

                while (true) {

                    if (j + 2 > image.length) {
                        return image.length;
                    }

                    if (image[j] == (byte) 0xff && image[j + 1] == (byte) 0xd9) {
                        // Offset just past FF D9, so any bytes after the end marker are dropped.
                        return j + 2;
                    }

                    j += 1;
                }
            }

            i += 2 + len;
        }
    }
}
