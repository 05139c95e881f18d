package com.welrotec.mfs.mwsdk.payment;

/**
 * Marker interface.
 */
public interface PaymentTag {
}
