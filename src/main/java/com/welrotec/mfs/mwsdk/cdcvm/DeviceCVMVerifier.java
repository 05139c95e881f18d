package com.welrotec.mfs.mwsdk.cdcvm;

import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

/**
 * Told by the app when the cardholder has been verified on the device (biometrics or the
 * keyguard) for the transaction in progress, or that the verification was cancelled.
 */
public class DeviceCVMVerifier implements cvm.DelegatedAuthListener {

    private final VerificationMethod method;
    private long verifiedAt = -1L;

    public DeviceCVMVerifier(VerificationMethod method) {
        this.method = method;
    }

    @Override
    public void onDelegatedAuthPerformed(long time) {
        verifiedAt = time;
    }

    @Override
    public void onDelegatedAuthCancelled() {
        verifiedAt = -1L;
    }
}
