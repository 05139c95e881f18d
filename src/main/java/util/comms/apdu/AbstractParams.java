package util.comms.apdu;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.HashMap;
import java.util.Map;

import util.h.xy.crypto.CryptoException2;

/**
 * Base of the mobile gateway's requests that travel as named parameters: each request names its
 * operation, and each subclass adds its own parameters to those its base built.
 */
public abstract class AbstractParams {

    private final String operation;

    protected AbstractParams(String operation) {
        this.operation = operation;
    }

    public Map<String, String> buildParams() throws CryptoException2, InternalComponentException {
        return new HashMap<>();
    }
}
