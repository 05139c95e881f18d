package com.welrotec.mfs.mwsdk.payment;

public enum VerificationMethod {
    BIOMETRICS, DEVICE_KEYGUARD, NONE, WALLET_PIN;
}
