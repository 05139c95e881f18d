/*
 * Declares a vault of byte arrays addressed by string alias, with lock and password change; write,
 * read, remove and exists may throw IOException besides VaultException.
 */
package util.crypto2;

import java.io.IOException;

import util.keystore2.VaultException;

public interface KeyVault {
	public void lock() throws VaultException;
	public boolean changePassword(final char[] oldPassword, final char[] newPassword) throws VaultException;
	public void write(final String alias, final byte[] p_bytes) throws VaultException, IOException;
	public byte[] read(final String alias) throws IOException, VaultException;
	public void remove(final String alias) throws IOException, VaultException;
	public boolean exists(final String alias) throws IOException, VaultException;
}
