/*
 * Fetches the install referrer string through InstallReferrerClient and returns it as
 * ReferrerData, suspending the caller until the client reports its setup result. fetchReferrer
 * builds a client, stores it in the client field and starts a connection. Its listener resumes the
 * coroutine with data on status 0, and with null on other statuses, on a service disconnect or
 * when startConnection throws. Cancellation of the caller also ends the connection. disconnect
 * ends the connection and clears the shared client field, so later disconnect calls do nothing
 * until fetchReferrer builds a new client.
 */
package app.referrer

import android.content.Context
import com.zalvetec.core.logs.LOG
import com.sec.android.app.samsungapps.installreferrer.api.InstallReferrerClient
import com.sec.android.app.samsungapps.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SamsungReferrerFetcher(
    private val context: Context
) : DeviceTracker {
    /**
     * Shared by fetchReferrer and disconnect. It is non-null only from building a client until the
     * next disconnect, which ends that client's connection and sets the field back to null.
     */
    private var client: InstallReferrerClient? = null

    /**
     * Returns the referrer with source SAMSUNG when setup reports status 0, and null otherwise.
     * The caller stays suspended until a callback, an exception or cancellation completes the
     * continuation.
     */
    override suspend fun fetchReferrer(): ReferrerData? {
        return suspendCancellableCoroutine { continuation ->

            client = InstallReferrerClient.newBuilder(context).build()
            // Runs if the caller's coroutine is cancelled while waiting, so the connection started
            // below is ended rather than left open.
            continuation.invokeOnCancellation {
                LOG.i("Samsung Referrer: cancelled due to an exception or throwable")
                disconnect()
                continuation.resume(null)
            }

            try {
                // Copied to a local so the listener keeps using this client even after disconnect
                // sets the field to null.
                val referrerClient = client
                if (referrerClient != null) {
                    referrerClient.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(status: Int) {
                            when (status) {
                                // OK
                                0 -> {
                                    // The referrer is read here, before disconnect ends the
                                    // connection and drops the client.
                                    LOG.i("Samsung Referrer: ${referrerClient.installReferrer.installReferrer}")
                                    continuation.resume(
                                        ReferrerData(
                                            referrerClient.installReferrer.installReferrer,
                                            ReferrerSource.SAMSUNG
                                        )
                                    )
                                    disconnect()

                                }
                                // Feature not supported
                                2 -> {
                                    LOG.i("Samsung Referrer: Feature not supported")
                                    continuation.resume(null)
                                    disconnect()
                                }
                                // Service unavailable
                                1 -> {
                                    LOG.i("Samsung Referrer: Service Unavailable")
                                    continuation.resume(null)
                                    disconnect()
                                }
                                else -> {
                                    LOG.i("Samsung Referrer: Unknown reason, with status: $status")
                                    // The isActive check skips resuming if the continuation has
                                    // already completed or been cancelled.
                                    if (continuation.isActive) continuation.resume(null)
                                    disconnect()
                                }
                            }
                        }

                        override fun onInstallReferrerServiceDisconnected() {
                            disconnect()

                            // This callback may arrive after a setup status has already resumed
                            // the continuation, so isActive prevents a second resume.
                            if (continuation.isActive)
                                continuation.resume(null)
                        }
                    })
                } else {
                    continuation.resume(null)
                }
            } catch (e: Exception) {
                // An exception from startConnection ends the connection and yields null instead of
                // propagating to the caller.
                LOG.e("Samsung Referrer", e)
                disconnect()
                if (continuation.isActive)
                    continuation.resume(null)
            }
        }
    }

    private fun disconnect() {
        // Does nothing when client is already null, so the paths that call disconnect more than
        // once end the connection only once.
        client?.let {
            it.endConnection()
            client = null
        }
    }

    companion object
}
