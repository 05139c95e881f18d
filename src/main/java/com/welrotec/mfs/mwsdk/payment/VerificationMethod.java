package com.welrotec.mfs.mwsdk.payment;

public enum c_2 {
    BIOMETRICS, DEVICE_KEYGUARD, NONE, WALLET_PIN;
}
