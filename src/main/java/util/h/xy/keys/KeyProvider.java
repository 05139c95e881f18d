/*
 * Supplies primary and secondary key bytes; either call may throw InternalComponentException.
 */
package util.h.xy.keys;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public interface KeyProvider {
    byte[] getPrimaryKey() throws InternalComponentException;

    byte[] getSecondaryKey() throws InternalComponentException;
}
