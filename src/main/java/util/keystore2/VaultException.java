package util.keystore2;

public class VaultException extends Exception {
    public VaultException() { super(); }
    public VaultException(String message) { super(message); }
    public VaultException(String message, Throwable cause) { super(message, cause); }
    public VaultException(Throwable cause) { super(cause); }
}
