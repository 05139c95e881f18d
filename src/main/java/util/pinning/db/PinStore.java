package util.pinning.db;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/** The public-key pins that the SDK's servers are checked against, by host name. */
public final class PinStore {
    private final Map<String, List<byte[]>> pins;

    public PinStore(Map<String, List<byte[]>> pins) {
        this.pins = pins;
    }

    /** The pins of the host, or null when the host has none. */
    public List<byte[]> getPins(String hostName) {
        return pins.get(hostName);
    }

    /** The pin of an encoded public key: its SHA-256 digest. */
    public static byte[] computePin(byte[] encodedKey) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(encodedKey);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
