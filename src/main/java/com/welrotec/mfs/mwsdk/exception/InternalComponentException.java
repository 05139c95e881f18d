package com.welrotec.mfs.mwsdk.exception;

public class InternalComponentException extends Exception {
    private int errorCode;

    public InternalComponentException() { super(); }
    public InternalComponentException(String message) { super(message); }
    public InternalComponentException(String message, Throwable cause) { super(message, cause); }
    public InternalComponentException(Throwable cause) { super(cause); }
    public InternalComponentException(int errorCode, String message) { super(message); this.errorCode = errorCode; }
}
