package util.h.xy.crypto;

/** A failure of the SDK's cryptography while it builds or reads a gateway message. */
public class CryptoException2 extends Exception {
}
