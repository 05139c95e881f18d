/*
 * Declares the contract for turning a secret string into ciphertext under a key alias and back
 * again, so that callers such as PasswordManager can work with any implementation.
 */
package app.security;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

/**
 * Abstraction of Cipher classes Encryption/Decryption methods
 */

public interface EncryptionProvider
{
	/**
	 * Takes a Context, unlike decryptString, because in EncryptionProviderImpl encrypting may
	 * first have to generate and store the key pair for alias.
	 */
	String encrypt(final Context context, final String alias, final String secret)
			throws IOException,
			       InvalidAlgorithmParameterException,
			       InvalidKeyException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       NoSuchProviderException,
			       UnrecoverableEntryException,
			       CertificateException,
			       NoSuchPaddingException;

	/**
	 * Expects cipherText in the form that encrypt returned for the same alias, and returns the
	 * original plaintext.
	 */
	String decryptString(final String alias, final String cipherText)
			throws IOException,
			       InvalidKeyException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       UnrecoverableEntryException,
			       CertificateException,
			       NoSuchPaddingException;
}
