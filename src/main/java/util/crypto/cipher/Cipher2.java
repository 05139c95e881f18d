/*
 * Cipher contract that only inherits Releasable's members and declares none of its own.
 */
package util.crypto.cipher;

public interface Cipher2 extends Releasable {

}
