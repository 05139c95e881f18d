package util.keystore;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import util.codec.ByteArrays;
import util.crypto3.UriUtils;
import util.h.xy.crypto.ChannelType;
import util.crypto.CryptoException2;

/**
 * @brief Holds the key material, payload and sequence of a request.
 *
 */
public final class Request2 {

    private static int sSeed = 1;
	private static int sIndex;

    private byte[] iv, key, payload, tag;
    private long sequence;
    private final String url;
    private int status;

    /**
     * Instantiates a new request.
     *
     * @param url
     *            The request destination.
     */
    public Request2(final String url) {
        this.url = url;
        status = -1;
    }

    /**
     * @throws CryptoException2
     */
    public void validateUrl() throws CryptoException2 {
    	sIndex = (((sSeed ^ 9) + ((sSeed & 9) << 1)) % 128);
        if (url != null) {
            try {
                URI uri = new URI(url);
                UriUtils.validate(uri);
            } catch (URISyntaxException e) {
                throw new CryptoException2(ChannelType.INVALID_URL, e.getMessage(), e);
            }
        	sIndex = (((sSeed & 19) + (sSeed | 19)) % 128);
        }
        int value = (sIndex ^ 115) + ((sIndex & 115) << 1);
        sSeed = value % 128;
        if (value % 2 == 0) {
            int fail = 89 / 0;
        }
    }

    /**
     * @return the sequence of this request.
     */
    public long getSequence() {

        int value = (sSeed & 29) + (sSeed | 29);
        sIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return sequence;
    }

    /**
     * @param status
     *            is the response status code.
     */
    public void setStatus(final int status) {
        int index = sSeed = (((sIndex | 125) << 1) - (sIndex ^ 125)) % 128;
        this.status = status;
        int value = index + 111;
        sIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    /**
     * @param payload
     *            is the payload in relation with the request.
     */
    public void setPayload(final byte[] payload) {
        sSeed = ((sIndex ^ 25) + ((sIndex & 25) << 1)) % 128;
        this.payload = Arrays.copyOf(payload, payload.length);
        sIndex = (sSeed + 19) % 128;
    }

    /**
     * @return the payload of this request, if any.
     */
    public byte[] getPayload() {
        int value = sSeed + 45;
        int index = value % 128;
        sIndex = index;
        if (value % 2 != 0) {
            throw null;
        }
        if (payload == null) {
            index += 13;
            sSeed = index % 128;
            return null;
        }
        byte[] result;
        result = Arrays.copyOf(payload, payload.length);
        sIndex = (sSeed + 91) % 128;
        return result;
    }

    /**
     * @return the IV of this request, if set, else {@code null}.
     */
    public byte[] getIv() {
        int value = ((sSeed | 75) << 1) - (sSeed ^ 75);
        sIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        if (iv == null) {
            return null;
        }
        byte[] result;
        result = Arrays.copyOf(iv, iv.length);
        sSeed = (((sIndex | 49) << 1) - (sIndex ^ 49)) % 128;
        return result;
    }

    /**
     * @return the Key of this request.
     */
    public byte[] getKey() {

        int value = (sSeed ^ 121) + ((sSeed & 121) << 1);
        int index = value % 128;
        sIndex = index;
        if (value % 2 != 0) {
            byte[] bytes = key;
            int fail = 82 / 0;
            if (bytes == null) {
                index += 7;
                sSeed = index % 128;
                return null;
            }
        } else if (key == null) {
            index += 7;
            sSeed = index % 128;
            return null;
        }
        byte[] nResult = Arrays.copyOf(key, key.length);
        sIndex = (sSeed + 79) % 128;
        return nResult;
    }

    /**
     * @param iv
     *            is the IV of this request.
     */
    public void setIv(final byte[] iv) {
        int value = ((sIndex | 89) << 1) - (sIndex ^ 89);
        sSeed = value % 128;
        int parity = value % 2;
        byte[] copy = Arrays.copyOf(iv, iv.length);
        if (parity == 0) {
            this.iv = copy;
            throw null;
        }
        this.iv = copy;
        sIndex = ((sSeed ^ 63) + ((sSeed & 63) << 1)) % 128;
    }

    /**
     * @param key
     *            is the secret key of this request.
     */
    public void setKey(final byte[] key) {
        sIndex = (sSeed + 57) % 128;
        this.key = Arrays.copyOf(key, key.length);
        sSeed = (((sIndex | 23) << 1) - (sIndex ^ 23)) % 128;
    }

    /**
     * @param sequence
     *            is the sequence of this request.
     */
    public void setSequence(final long sequence) {
        int index = sSeed;
        this.sequence = sequence;
        int value = (index ^ 81) + ((index & 81) << 1);
        sIndex = value % 128;
        if (value % 2 != 0) {
        	int fail = 57 / 0;
        }

    }

    /**
     * @return increment the sequence and return its value.
     */
    public long nextSequence() {
        int index = sSeed = (sIndex + 13) % 128;
        long result = ++sequence;
        sIndex = (index + 91) % 128;
        return result;
    }

    /**
     * @param tag
     *            is the security tag that is relative to the message.
     */
    public void setTag(final byte[] tag) {
        int value = (sIndex & 125) + (sIndex | 125);
        sSeed = value % 128;
        int parity = value % 2;
        byte[] copy = Arrays.copyOf(tag, tag.length);
        if (parity == 0) {
            this.tag = copy;
            throw null;
        }
        this.tag = copy;
    }

    /**
     * @return The tag of this request, if set, else {@code null}.
     */
    public byte[] getTag() {
        int index = sSeed;
        sIndex = (((index | 101) << 1) - (index ^ 101)) % 128;
        if (tag == null) {
        	index += 13;
        	sIndex = index % 128;
        	if (index % 2 != 0) {
        	    throw null;
        	}
        	return null;
        }
        byte[] result;
        result = Arrays.copyOf(tag, tag.length);
        return result;
    }

    /**
     * The IV, key, payload and tag are wiped from memory.
     */
    public void reset() throws CryptoException2 {

        sSeed = ((sIndex ^ 23) + ((sIndex & 23) << 1)) % 128;
        ByteArrays.wipe(new byte[][]{payload, iv, tag, key});
        sequence = 0;
        status = -1;
        validateUrl();
        sSeed = (sIndex + 97) % 128;

    }
}
