/*
 * Holds one encrypted payload together with its parameters. Every byte field is copied when the
 * envelope is constructed and again by each getter, so callers never hold the instance's own
 * arrays. The only mutation is clearAll, which hands the internal arrays to ByteArrays.clear.
 */
package util.lock;

import util.core.runtime.digest.Base64Codec;
import util.collect.RuntimeMethodMarker;
import util.tlv.ByteArrays;

import java.util.Arrays;

public final class SecureEnvelope {
    private final byte[] data;
    private final byte[] iv;
    private final byte[] mac;
    private final byte[] salt;
    private final byte[] wrappedKey;
    private final byte[] nonce;
    private final int version;
    private final int keyId;
    private final byte[] extra;

    public SecureEnvelope(final byte[] data, final byte[] iv, final byte[] mac, final byte[] salt,
                          final byte[] wrappedKey, final byte[] nonce, final int version, final int keyId,
                          final byte[] extra) {

        // data is the only array with no null check: passing null throws NullPointerException
        // here, so every envelope has a data array.
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);

        // Optional arrays keep null as null, so their getters later return null instead of an
        // empty array.
        if (null == iv) {
            this.iv = null;
        } else {
            this.iv = new byte[iv.length];
            System.arraycopy(iv, 0, this.iv, 0, iv.length);
        }
        if (null == mac) {
            this.mac = null;
        } else {
            this.mac = new byte[mac.length];
            System.arraycopy(mac, 0, this.mac, 0, mac.length);
        }
        if (null == salt) {
            this.salt = null;
        } else {
            this.salt = new byte[salt.length];
            System.arraycopy(salt, 0, this.salt, 0, salt.length);
        }
        if (null == wrappedKey) {
            this.wrappedKey = null;
        } else {
            this.wrappedKey = new byte[wrappedKey.length];
            System.arraycopy(wrappedKey, 0, this.wrappedKey, 0, wrappedKey.length);
        }
        if (null == nonce) {
            this.nonce = null;
        } else {
            this.nonce = new byte[nonce.length];
            System.arraycopy(nonce, 0, this.nonce, 0, nonce.length);
        }
        // version and keyId are stored as given, with no range check.
        this.version = version;
        this.keyId = keyId;
        if (null == extra) {
            this.extra = null;
        } else {
            this.extra = new byte[extra.length];
            System.arraycopy(extra, 0, this.extra, 0, extra.length);
        }
    }

    @RuntimeMethodMarker
    public byte[] getExtra() {
        return null == extra ? null : Arrays.copyOf(extra, extra.length);
    }

    @RuntimeMethodMarker
    public int getVersion() {
        return version;
    }

    @RuntimeMethodMarker
    public byte[] getWrappedKey() {
        return null == wrappedKey ? null : Arrays.copyOf(wrappedKey, wrappedKey.length);
    }

    /**
     * Passes every internal array, including null ones, to ByteArrays.clear. Copies already
     * returned by the getters are separate arrays and are not affected.
     */
    public void clearAll() {
        ByteArrays.clear(data, iv, mac, salt, wrappedKey, extra, nonce);
    }

    @RuntimeMethodMarker
    public byte[] getData() {
        // No null check is needed here, because the constructor guarantees data is non-null.
        return Arrays.copyOf(data, data.length);
    }

    @RuntimeMethodMarker
    public byte[] getSalt() {
        return null == salt ? null : Arrays.copyOf(salt, salt.length);
    }

    @RuntimeMethodMarker
    public byte[] getMac() {
        if (null == mac) {
            return null;
        }
        // Allocates a new array of mac's length and passes it to Base64Codec.copy with zero
        // offsets and the full length, so the caller gets its own array.
        final byte[] copy = new byte[mac.length];
        Base64Codec.copy(mac, 0, copy, 0, mac.length);
        return copy;
    }

    @RuntimeMethodMarker
    public int getKeyId() {
        return keyId;
    }

    @RuntimeMethodMarker
    public byte[] getIv() {
        return null == iv ? null : Arrays.copyOf(iv, iv.length);
    }

    @RuntimeMethodMarker
    public byte[] getNonce() {
        return null == nonce ? null : Arrays.copyOf(nonce, nonce.length);
    }
}
