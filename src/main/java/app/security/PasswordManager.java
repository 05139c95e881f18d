/*
 * Keeps a random password in the APPLICATION_PREF shared preferences, stored only as ciphertext
 * made under the key alias held in TAG_ENCRYPTION. getOrCreatePassword first calls loadPassword,
 * which decrypts the stored value; if that gives nothing, it calls generateAndSavePassword, which
 * makes a new UUID string, encrypts it and stores it. Checked failures are logged, not thrown.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.UUID;

public abstract class PasswordManager
{
	private static final String PREF_PASSWORD_KEY = "pass";
	private static final String TAG_ENCRYPTION    = "curve";

	/**
	 * Returns the new password even when encrypting or saving failed. In that case nothing is
	 * stored, so the next load finds nothing and generates a different password.
	 */
	public static String generateAndSavePassword(final Context context, final EncryptionProvider encryptionProvider)
	{
		final String newPassword = generatePassword();
		// Encrypt Password
		String cipherPasswordText = null;
		try
		{
			cipherPasswordText = encryptionProvider.encrypt(context, TAG_ENCRYPTION, newPassword);
			final SharedPreferences.Editor editor = context.getSharedPreferences("APPLICATION_PREF", Context.MODE_PRIVATE).edit();
			editor.putString(PREF_PASSWORD_KEY, cipherPasswordText);
			// apply writes to disk in the background, so the stored value may not be persisted yet
			// when this method returns.
			editor.apply();
		}
		catch(final GeneralSecurityException | IOException e)
		{
			LOG.e("Failed to encrypt and save new password", e);
		}
		return newPassword;
	}

	public static String generatePassword() {return UUID.randomUUID().toString();}

	public static String getOrCreatePassword(final Context context)
	{
		final EncryptionProviderImpl provider        = new EncryptionProviderImpl();
		String                                currentPassword = loadPassword(context, provider);
		// A null or empty result, including one from a decryption failure or a missing key, leads
		// to a new password replacing the stored one.
		if(TextUtils.isEmpty(currentPassword)) currentPassword = generateAndSavePassword(context, provider);
		return currentPassword;
	}

	/**
	 * Returns null when no ciphertext is stored, when no key exists under the alias, or when
	 * decryption fails.
	 */
	public static String loadPassword(final Context context, final EncryptionProvider encryptionProvider)
	{
		String currentPassword = null;
		// Decrypt Password
		try
		{
			final String cipherPasswordText = context.getSharedPreferences("APPLICATION_PREF",
			                                                               Context.MODE_PRIVATE)
			                                         .getString(PREF_PASSWORD_KEY, null);
			if(!TextUtils.isEmpty(cipherPasswordText))
			{
				currentPassword = encryptionProvider.decryptString(TAG_ENCRYPTION, cipherPasswordText);
			}
			else LOG.i("No encrypted password found");
		}
		catch(final GeneralSecurityException | IOException e)
		{
			LOG.e("Failed to get password", e);
		}
		return currentPassword;
	}
}
