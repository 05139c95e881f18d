package util.crypto.cipher;

import java.security.SecureRandom;

import util.tlv.ByteArrays;

/**
 * Keeps a master key in memory XOR-masked with a random mask of its length, so the plain key is
 * only ever held while a caller uses it: {@link #unmaskKey()} gives a fresh plain copy, which the
 * caller wipes.
 */
public final class XorMask {

    private final byte[] masked;
    private final byte[] mask;

    public XorMask(byte[] key) {
        mask = new byte[key.length];
        new SecureRandom().nextBytes(mask);
        masked = new byte[key.length];
        for (int i = 0; i < key.length; i++) {
            masked[i] = (byte) (key[i] ^ mask[i]);
        }
        ByteArrays.wipe(key);
    }

    public byte[] unmaskKey() {
        byte[] key = new byte[masked.length];
        for (int i = 0; i < masked.length; i++) {
            key[i] = (byte) (masked[i] ^ mask[i]);
        }
        return key;
    }
}
