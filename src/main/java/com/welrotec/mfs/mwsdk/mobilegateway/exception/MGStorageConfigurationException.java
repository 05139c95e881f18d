package com.welrotec.mfs.mwsdk.mobilegateway.exception;

/**
 * An unexpected error occurred that may happen due to invalid storage configuration.
 *
 */
public class MGStorageConfigurationException extends MGConfigurationException {

    public static char[] encodedChars = {};

    /**
     * Cause.
     */
    public Exception cause = null;

}
