/*
 * Marker interface for authenticated ciphers; it adds nothing to Cipher2.
 */
package util.crypto.cipher;

public interface AeadCipher extends Cipher2 {
}
