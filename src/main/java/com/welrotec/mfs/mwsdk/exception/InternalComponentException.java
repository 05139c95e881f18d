package com.welrotec.mfs.mwsdk.exception;

public class InternalComponentException extends Exception {
    public InternalComponentException() { super(); }
    public InternalComponentException(String message) { super(message); }
    public InternalComponentException(String message, Throwable cause) { super(message, cause); }
    public InternalComponentException(Throwable cause) { super(cause); }
}
