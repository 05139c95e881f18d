package com.zalvetec.auth0

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.BaseCredentialsManager
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.result.Credentials
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.auth0.response.CredentialsManagerCallback
import com.zalvetec.auth0.response.CredentialsManagerResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Async Wrapper around [SecureCredentialsManager] and [SharedPreferencesStorage].
 * The SecureCredentialsManager keeps OAuth2 tokens encrypted in SharedPreferences.
 *
 * @property storage [Storage] for plain, non-secure values
 * @property credentialsManager [SecureCredentialsManager]
 */
@SuppressLint("StaticFieldLeak")
class CredentialsManagerAsync {

    private val storage: Storage
    private val credentialsManager: BaseCredentialsManager

    /**
     * The same storage backs both the encrypted credentials and the plain values from setValue and
     * getValue.
     */
    constructor(config: AuthConfig) {
        storage = SharedPreferencesStorage(context = config.context)
        credentialsManager = SecureCredentialsManager(
            context = config.context,
            apiClient = AuthenticationAPIClient(auth0 = config.account),
            storage = storage,
        )
    }

    /**
     * Lets both collaborators be supplied directly instead of being built from an AuthConfig.
     */
    internal constructor(
        storage: Storage,
        credentialsManager: BaseCredentialsManager,
    ) {
        this.storage = storage
        this.credentialsManager = credentialsManager
    }

    fun clearCredentials(): Unit = credentialsManager.clearCredentials()

    /**
     * Returns the stored credentials wrapped in a [CredentialsManagerResponse], or
     * [CredentialsManagerResponse.UnAuthenticated] when there are no valid credentials.
     * Calls are serialised through [mutex].
     */
    @WorkerThread
    suspend fun getCredentials(): CredentialsManagerResponse {
        // The lock is held until cont is resumed, so a second caller waits for the first callback.
        // If that callback never fires, every later call blocks.
        mutex.withLock {
            // withLock is inline, so this return leaves the function and releases the lock.
            return suspendCoroutine { cont ->
                if (hasValidCredentials()) {
                    credentialsManager.getCredentials(
                        callback = CredentialsManagerCallback(cont = cont),
                    )
                } else {
                    cont.resume(CredentialsManagerResponse.UnAuthenticated)
                }
            }
        }
    }

    /**
     * Plain, unencrypted values only. Credentials go through saveCredentials.
     */
    fun getValue(key: String): String? = storage.retrieveString(key)

    fun hasValidCredentials(): Boolean = credentialsManager.hasValidCredentials()

    fun removeValue(key: String) = storage.remove(key)

    fun saveCredentials(credentials: Credentials) =
        credentialsManager.saveCredentials(credentials = credentials)

    fun setValue(key: String, value: String) {
        storage.store(name = key, value = value)
    }

    companion object {
        // Shared by all instances so that only one getCredentials call runs at a time.
        private val mutex = Mutex()
    }
}
