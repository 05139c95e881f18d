package util.comms.apdu;

import util.collect.RuntimeMethodMarker;
import util.tlv.ByteArrays;

/**
 * This class holds a nonce and a session key.
 */
public class SecureChannel extends ApiRequest {

    /**
     * Default constructor.
     * @param nodeId the node id passed to {@link ApiRequest}.
     */
    public SecureChannel(int nodeId) {
        super(nodeId);
    }

    private byte[] nonce;
    /**
     * Getter for nonce value.
     * @return a copy of the nonce value held by this instance.
     */
    @RuntimeMethodMarker
    public byte[] getNonce() {
        // Returns a copy, so wipe does not clear arrays already handed out. Throws
        // NullPointerException before setNonce is called.
        return nonce.clone();
    }
    /**
     * Setter for nonce value.
     * @param pNonce the nonce value to be copied and held by this instance.
     */
    @RuntimeMethodMarker
    public void setNonce(byte[] pNonce) {
        nonce = pNonce.clone();
    }

    private byte[] sessionKey;
    /**
     * Getter for the session key.
     * @return a copy of the session key held by this instance.
     */
    @RuntimeMethodMarker
    public byte[] getSessionKey() {
        return sessionKey.clone();
    }
    /**
     * Setter for the session key.
     * @param pSessionKey the session key to be copied and held by this instance.
     */
    @RuntimeMethodMarker
    public void setSessionKey(byte[] pSessionKey) {
        // The key is copied, so the caller can clear its own array without affecting the held key.
        // A null argument throws NullPointerException.
        sessionKey = pSessionKey.clone();
    }

    /**
     * Wipes the nonce and the session key.
     */
    @RuntimeMethodMarker
    public void wipe() {
        ByteArrays.wipeAll(nonce, sessionKey);
    }
}
