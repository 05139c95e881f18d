/*
 * Encrypts strings with an RSA public key held in the Android keystore under an alias, creating
 * the key pair on first use, and decrypts them with the matching private key. encrypt opens the
 * keystore, gets the key through loadPublicKey (which reads the stored certificate or calls
 * generateKeyPair with createKeyParameterSpec), encrypts the UTF-8 bytes and Base64-encodes them;
 * decryptString reverses this through loadPrivateKey. Both lookups pass through loadKeyPairEntry,
 * which deletes an entry whose read throws a runtime exception. Every public method is
 * synchronized, so calls on one instance run one at a time.
 */
package app.security;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.zalvetec.core.logs.LOG;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

import app.currency.ReceiptUtils;

/**
 * Implementation of cipher classes Encryption & Decryption methods
 */

public class EncryptionProviderImpl implements EncryptionProvider
{
	/**
	 * Must match the padding allowed in createKeyParameterSpec, because the keystore restricts the
	 * key to the paddings listed there. PKCS#1 v1.5 fits at most the key's modulus size minus 11
	 * bytes of plaintext in one block.
	 */
	private static final String ENCRYPTION_ALGORITHM_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	/**
	 * Provider name used for key generation; encrypt and decryptString open the keystore under the
	 * same name.
	 */
	private static final String ANDROID_KEYSTORE_NAME               = "AndroidKeyStore";

	@Override
	public synchronized String encrypt(final Context context, final String alias, final String secret)
			throws IOException,
			       InvalidAlgorithmParameterException,
			       InvalidKeyException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       NoSuchProviderException,
			       UnrecoverableEntryException,
			       CertificateException,
			       NoSuchPaddingException
	{
		// A null or empty alias or secret skips the keystore entirely and falls through to return
		// null.
		if(!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(secret))
			try
			{
				final KeyStore    keyStore  = KeyStore.getInstance("AndroidKeyStore");
				// The Android keystore must be loaded before any lookup; it takes no stream or
				// password, hence null.
				keyStore.load(null);
				// When alias is absent this creates and persists a new key pair, so the first
				// encrypt for an alias is what provisions its key.
				final PublicKey   publicKey = loadPublicKey(context, keyStore, alias);
				final Cipher      cipher    = Cipher.getInstance(ENCRYPTION_ALGORITHM_TRANSFORMATION);
				cipher.init(Cipher.ENCRYPT_MODE, publicKey);
				final ByteArrayOutputStream  output = new ByteArrayOutputStream();
				final CipherOutputStream cipherOutput = new CipherOutputStream(output, cipher);
				// Encodes as UTF-8, which decryptString decodes to match.
				cipherOutput.write(secret.getBytes("UTF-8"));
				// close runs the cipher's final step; for RSA the whole block is produced there,
				// so output stays empty without it.
				cipherOutput.close();
				final byte[ ]             buffer = output.toByteArray();
				// DEFAULT may insert line breaks, and decryptString decodes with the same flag,
				// which accepts them.
				return Base64.encodeToString(buffer, Base64.DEFAULT);
			}
			catch(final GeneralSecurityException | IOException e)
			{
				// Logs a value derived from secret through ReceiptUtils.lengthOf instead of the
				// secret itself, then rethrows the checked exception unchanged.
				LOG.e(String.format("Failed to encrypt string with %d chars", ReceiptUtils.lengthOf(secret)), e);
				throw e;
			}
			catch(final Exception e)
			{
				LOG.e(String.format("Failed to encrypt string with %d chars (general)",
				                    ReceiptUtils.lengthOf(secret)), e);
				// Any other exception, including unchecked ones from the keystore or cipher, is
				// wrapped so that callers see only the declared checked types.
				throw new KeyStoreException(e);
			}
		// Reached only when alias or secret is null or empty.
		return null;
	}

	/**
	 * A NullPointerException, including one from a null keyStore, is rethrown as KeyStoreException
	 * so callers handle a single exception type.
	 */
	public final synchronized boolean containsKeyAlias(final KeyStore keyStore, final String alias)
			throws KeyStoreException
	{
		try
		{
			return keyStore.containsAlias(alias);
		}
		catch(final NullPointerException e)
		{
			throw new KeyStoreException(e);
		}
	}

	/**
	 * Generating through the AndroidKeyStore provider also stores the pair under alias, so later
	 * containsKeyAlias calls find it. An IllegalStateException from generation is wrapped as
	 * KeyStoreException.
	 */
	public final synchronized KeyPair generateKeyPair(final Context context, final KeyStore keyStore, final String alias)
			throws InvalidAlgorithmParameterException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       NoSuchProviderException
	{
		LOG.i("Generate KeyPair from AndroidKeyStore");
		final Calendar start = Calendar.getInstance();
		final Calendar end   = Calendar.getInstance();
		// The certificate is valid from now until the same moment 100 years later; a key made in
		// year Y expires in year Y+100.
		end.add(Calendar.YEAR, 100);
		final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA,
		                                                                       ANDROID_KEYSTORE_NAME);
		keyPairGenerator.initialize(createKeyParameterSpec(context, alias, start.getTime(), end.getTime( )));
		try
		{
			return keyPairGenerator.generateKeyPair();
		}
		catch(final IllegalStateException e)
		{
			throw new KeyStoreException(e);
		}
	}

	/**
	 * Allows the key to encrypt and decrypt with PKCS1 padding only. The certificate subject,
	 * serial number and the given start and end dates fill the self-signed certificate that the
	 * keystore stores with the key.
	 */
	public final synchronized AlgorithmParameterSpec createKeyParameterSpec(final Context context,
	                                                                        final String alias,
	                                                                        final Date start,
	                                                                        final Date end)
	{
		final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
		                                                                            KeyProperties.PURPOSE_ENCRYPT
		                                                                            | KeyProperties.PURPOSE_DECRYPT);
		return builder
				.setCertificateSubject(new X500Principal("CN=Sample Android App,O=Sample Org,C=UK"))
				.setCertificateNotBefore(start)
				.setCertificateNotAfter(end)
				.setCertificateSerialNumber(BigInteger.ONE)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
				.build();
	}

	@Override
	public synchronized String decryptString(final String alias, final String cipherText)
			throws IOException,
			       InvalidKeyException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       UnrecoverableEntryException,
			       CertificateException,
			       NoSuchPaddingException
	{
		// A null or empty alias or cipherText returns null without opening the keystore.
		if(!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(cipherText))
			try
			{
				final KeyStore   keyStore   = KeyStore.getInstance("AndroidKeyStore");
				keyStore.load(null);
				// Unlike encrypt, this never generates a key: a missing alias gives null here, and
				// the method then returns null.
				final PrivateKey privateKey = loadPrivateKey(keyStore, alias);
				if(privateKey != null)
				{
					final Cipher   output = Cipher.getInstance(ENCRYPTION_ALGORITHM_TRANSFORMATION);
					output.init(Cipher.DECRYPT_MODE, privateKey);
					// The whole Base64 string is decoded before decryption; malformed input makes
					// Base64.decode throw IllegalArgumentException, which the general catch wraps
					// in KeyStoreException.
					final CipherInputStream cipherInput  = new CipherInputStream(new ByteArrayInputStream(
							Base64.decode(cipherText, Base64.DEFAULT)), output);
					final ArrayList<Byte>   values       = new ArrayList<>();
					int                     nextByte;
					while((nextByte = cipherInput.read()) != -1) values.add((byte) nextByte);
					final byte[ ]              bytes  = new byte[values.size()];
					// Unboxes the collected bytes into a plain array for the String constructor.
					for(int i = 0; i < bytes.length; i++) bytes[i] = values.get(i);
					// UTF-8 matches the encoding encrypt used, so the original string comes back.
					return new String(bytes, 0, bytes.length, "UTF-8");
				}
			}
			catch(final GeneralSecurityException | IOException e)
			{
				LOG.e("Failed to decrypt cipherText", e);
				throw e;
			}
			catch(final Exception e)
			{
				LOG.e("Failed to decrypt cipherText (general)", e);
				throw new KeyStoreException(e);
			}
		// Reached for empty inputs or when no key exists under alias.
		return null;
	}

	/**
	 * Returns null when alias is absent, so decryptString can return null instead of throwing.
	 */
	public final synchronized PrivateKey loadPrivateKey(final KeyStore keyStore, final String alias)
			throws KeyStoreException,
			       NoSuchAlgorithmException,
			       UnrecoverableEntryException
	{
		if(containsKeyAlias(keyStore, alias))
		{
			final KeyStore.PrivateKeyEntry privateKeyEntry = loadKeyPairEntry(keyStore, alias);
			final PrivateKey               privateKey      = privateKeyEntry.getPrivateKey();
			return privateKey;
		}
		return null;
	}

	/**
	 * Before Android P this reads the whole entry at once. From P on it reads the key and
	 * certificate separately and builds an entry from them, using getEntry only when no key comes
	 * back. Any failed cast is a RuntimeException, which loadKeyPairEntry handles by deleting the
	 * alias.
	 */
	public final synchronized KeyStore.PrivateKeyEntry loadPrivateKeyEntry(final KeyStore keyStore, final String alias)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException
	{
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
		{
			// A null key protection is passed, which the Android keystore accepts for its own
			// entries.
			KeyStore.Entry entry = keyStore.getEntry(alias, null);
			return (KeyStore.PrivateKeyEntry) entry;
		}
		else
		{
			final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
			if(privateKey == null)
			{
				KeyStore.Entry entry = keyStore.getEntry(alias, null);
				return (KeyStore.PrivateKeyEntry) entry;
			}
			else
			{
				final Certificate certificate = keyStore.getCertificate(alias);
				// A key without a certificate yields null, because a PrivateKeyEntry needs a
				// certificate chain.
				if(certificate == null) return null;
				return new KeyStore.PrivateKeyEntry(privateKey, new Certificate[ ]{certificate});
			}
		}
	}

	/**
	 * Reads the public key from the certificate stored with the private key. If alias is absent,
	 * it generates a new pair and returns the public half, which is how encrypt provisions keys.
	 */
	public final synchronized PublicKey loadPublicKey(final Context context,
	                                                  final KeyStore keyStore,
	                                                  final String alias)
			throws InvalidAlgorithmParameterException,
			       KeyStoreException,
			       NoSuchAlgorithmException,
			       NoSuchProviderException,
			       UnrecoverableEntryException
	{
		if(containsKeyAlias(keyStore, alias))
		{
			final KeyStore.PrivateKeyEntry privateKeyEntry = loadKeyPairEntry(keyStore, alias);
			final Certificate              certificate     = privateKeyEntry.getCertificate();
			final PublicKey                publicKey       = certificate.getPublicKey();
			return publicKey;
		}
		else
		{
			final KeyPair keyPair   = generateKeyPair(context, keyStore, alias);
			final PublicKey publicKey = keyPair.getPublic();
			return publicKey;
		}
	}

	/**
	 * Only RuntimeExceptions trigger deletion; checked keystore exceptions pass through and leave
	 * the entry in place.
	 */
	public final synchronized KeyStore.PrivateKeyEntry loadKeyPairEntry(final KeyStore keyStore, final String alias)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException
	{
		try
		{
			final KeyStore.PrivateKeyEntry privateKeyEntry = loadPrivateKeyEntry(keyStore, alias);
			LOG.i("EncryptionProviderImpl: readKeyPair success");
			return privateKeyEntry;
		}
		catch(final RuntimeException e)
		{
			// A broken entry is removed so that a new key pair can be generated later
			keyStore.deleteEntry(alias);
			// The current call still fails after deletion. The next encrypt finds no alias and
			// generates a fresh pair, and ciphertext made with the old key can no longer be
			// decrypted.
			throw new KeyStoreException(e);
		}
	}
}
