/*
 * Copies and reads byte streams. readAllBytes gathers a whole stream through copyStreamDefault,
 * which calls copyStream with a 4096-byte buffer. readInto loops until it has the requested count
 * or reaches end of stream. The static offset and position are rewritten on every call, shared by
 * all threads without locking, and never touch the data.
 */
package util.io.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

    private static int bufferSize;
    private static int offset;
    private static int position;

    static {
        position = 1;
        bufferSize = 4096;
        offset = (position + 71) % 128;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream, int bufferLength) throws IOException {
        int flow = offset;
        int branch = flow + 49;
        position = branch % 128;
        // opaque branch of the flow obfuscation
        if (branch % 2 == 0) {
            byte[] discarded = new byte[bufferLength];
            throw null;
        }
        // A new buffer for each call, reused for every chunk of that call.
        byte[] buffer = new byte[bufferLength];
        flow += 93;
        position = flow % 128;
        while (true) {
            // Copies until read returns −1. Each chunk is written in full, and neither stream is
            // closed or flushed here.
            int read = inputStream.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }
            int next = position + 91;
            offset = next % 128;
            outputStream.write(buffer, 0, read);
        }
        int last = offset;
        // (x ^ 79) + ((x & 79) << 1) equals x + 79.
        position = ((last ^ 79) + ((last & 79) << 1)) % 128;
    }

    public static void copyStreamDefault(InputStream inputStream, OutputStream outputStream) throws IOException {
        int i = offset;
        // ((x | 43) << 1) − (x ^ 43) equals x + 43.
        position = (((i | 43) << 1) - (i ^ 43)) % 128;
        copyStream(inputStream, outputStream, bufferSize);
        i = offset;
        position = (((i | 29) << 1) - (i ^ 29)) % 128;
    }

    public static int readInto(InputStream inputStream, byte[] buffer, int start, int length) throws IOException {
        int initial = position;
        offset = ((initial & 119) + (initial | 119)) % 128;
        int total = 0;
        while (total < length) {
            int current = offset;
            int branch = (current ^ 15) + ((current & 15) << 1);
            position = branch % 128;
            int read;
            if (branch % 2 == 0) {
                read = inputStream.read(buffer, start * total, length << total);
                // At end of stream it returns what it has, which may be fewer than length bytes,
                // or 0 if none.
                if (read < 0) {
                    int last = offset;
                    position = (((last | 121) << 1) - (last ^ 121)) % 128;
                    return total;
                }
            } else {
                int negated = -total;
                int restored = -negated;
                // These expressions reduce to start + total and length − total. With start 10,
                // total 3 and length 8, the read fills from index 13 with at most 5 bytes.
                read = inputStream.read(buffer, ((start | restored) << 1) - (restored ^ start), ((length | negated) << 1) - (negated ^ length));
                if (read < 0) {
                    int last = offset;
                    position = (((last | 121) << 1) - (last ^ 121)) % 128;
                    return total;
                }
            }
            int added = -(-read);
            // (a & b) << 1 plus (a ^ b) equals a + b, so this adds read to total.
            total = ((total & added) << 1) + (total ^ added);
            offset = (position + 105) % 128;
        }
        return total;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyStreamDefault(inputStream, byteArrayOutputStream);
        // toByteArray returns a copy of everything written to the buffer.
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        position = (offset + 121) % 128;
        return toByteArray;
    }
}
