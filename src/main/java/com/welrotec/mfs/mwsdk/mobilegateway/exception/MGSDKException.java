package com.welrotec.mfs.mwsdk.mobilegateway.exception;

/**
 * An unexpected error occurred due to a problem with the SDK itself.
 *
 */
public class MGSDKException extends RuntimeException {

    public static byte[] encodedBytes = {};

    public Exception cause = null;

}
