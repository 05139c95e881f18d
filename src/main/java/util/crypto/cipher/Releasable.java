package util.crypto.cipher;

/** Something holding key material that is released (wiped) when it is executed. */
public interface Releasable {
    void execute();
}
