/*
 * Request-bound connection. On close it wipes its buffer, clears any SecretState session, drops
 * the listener and resets the Request2, which wipes the request's IV, key, payload and tag and
 * checks its URL again.
 */
package util.keystore;

import util.listener.ResponseListener;
import util.crypto.CryptoException2;
import util.h.xy.crypto.Sealed;
import util.codec.ByteArrays;

public class Connection implements Sealed {

    private static final String EMPTY = "";

    private static int sIndex = 1;
    private static int sSeed = (sIndex + 51) % 128;
    /**
     * Fixed at construction and may be null; close resets it only when it is set.
     */
    private final Request2 request;
    private ResponseListener listener;

    private byte[] buffer;

    private boolean connected;
    private SecretState session;

    public Connection(final Request2 request) {
        connected = false;
        listener = null;
        buffer = null;

        this.request = request;

    }

    /**
     * @throws CryptoException2
     */
    public void close() throws CryptoException2 {

        int value = sIndex + 23;
        sSeed = value % 128;
        if (value % 2 != 0) {
            ByteArrays.wipe(buffer);
            throw null;
        }
        ByteArrays.wipe(buffer);
        if (session != null) {
            session.clear();
            int seed = sSeed;
            sIndex = (((seed | 0x2d) << 1) - (seed ^ 0x2d)) % 128;
        }
        listener = null;
        // reset can throw CryptoException2 from its URL check, so running it last means the buffer
        // and session are already wiped if it fails.
        if (request != null) {
            int seed = sSeed;
            int next = (seed & 31) + (seed | 31);
            sIndex = next % 128;
            if (next % 2 == 0) {
                request.reset();
                int fail = 35 / 0;
            } else {
                request.reset();
            }
        }
    }
}
