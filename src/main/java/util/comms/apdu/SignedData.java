/*
 * Holds a node request's signature; setSignature keeps a copy, so the caller's array can change
 * freely.
 */
package util.comms.apdu;

import util.collect.RuntimeMethodMarker;

public class SignedData extends ApiRequest {

    public SignedData(int nodeId) {
        super(nodeId);
    }

    private byte[] signature;
    @RuntimeMethodMarker
    public void setSignature(byte[] signature) {
        this.signature = signature.clone();
    }

}
