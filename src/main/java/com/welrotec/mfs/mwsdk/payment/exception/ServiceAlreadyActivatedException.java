/*
 * Defines a runtime exception type based on SecurityRuntimeException. Only subclasses or code in
 * the same package can create it, and it always passes null to the parent constructor.
 */
package com.welrotec.mfs.mwsdk.payment.exception;

import util.h.xy.error.SecurityRuntimeException;

public class ServiceAlreadyActivatedException extends SecurityRuntimeException {

    private static final long serialVersionUID = -7902620038479726326L;

    protected ServiceAlreadyActivatedException() {
        super(null);
    }
}
