/*
 * Wraps an InputStream and forwards every read, close and skip to it, while available() reports a
 * large fixed count until a read returns -1, after which it reports 0. Each read overload passes
 * its result through trackRead, so end of stream is noticed whichever overload the caller uses.
 */
package imageload.decode;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {

    public final InputStream wrapped;
    public int remaining;

    public BoundedInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        // Starts at 2^30 and is not decremented by reads; within this class only trackRead changes
        // it, and only to 0.
        this.remaining = 1073741824;
    }

    // Reports nothing left as soon as the wrapped stream hits its end.
    public final int trackRead(int result) {
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override // java.io.InputStream
    public int available() {
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        return trackRead(this.wrapped.read());
    }
    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        return trackRead(this.wrapped.read(buffer));
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return trackRead(this.wrapped.read(buffer, offset, length));
    }

    @Override // java.io.InputStream
    public long skip(long count) throws IOException {
        // Skipping bypasses trackRead, so reaching the end through skip leaves available()
        // unchanged.
        return this.wrapped.skip(count);
    }
}
