/*
 * Single-method contract reporting whether an implementing object is valid.
 */
package util.crypto;

public interface Validator {
    boolean isValid();
}
