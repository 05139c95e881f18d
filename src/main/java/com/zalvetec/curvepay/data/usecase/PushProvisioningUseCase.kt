/*
 * Handles push messages from the card provisioning service. Payloads whose sender is CPS are
 * copied into a Bundle and handed to the wrapper, which reports back through the listener methods.
 * Server messages are routed by their client id. A resume request sets a flag, so the next
 * completion sets the authentication type and reports that provisioning completed. Communication
 * and no-internet errors retry the current session up to the retry limit.
 */
package com.zalvetec.curvepay.data.usecase

import android.os.Bundle
import com.zalvetec.core.logs.LOG
import com.zalvetec.curvepay.data.ThalesWrapper
import com.welrotec.mfs.mwsdk.provisioning.exception.ExistingRetrySessionException
import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException
import servicelistener.PushListener
import session.SessionHolder
import wallet.Credentials2
import wallet.ErrorCode
import wallet.WalletException

class PushProvisioningUseCase(private val thalesWrapper: ThalesWrapper) : PushListener {

    private var isCardResumptionInProgress = false
    private lateinit var pushProvisioningInterface: PushProvisioningInterface
    private var provisioningRetryCount = 0

    suspend operator fun invoke(
        messagePayloadMap: Map<String, String>,
        pushProvisioningInterface: PushProvisioningInterface
    ) {
        this.pushProvisioningInterface = pushProvisioningInterface
        val sender = messagePayloadMap[SENDER_KEY]

        // Messages from any other sender, or with no sender key, are ignored and produce no
        // callback.
        if (sender == CARD_PROVISIONING_SERVICE) {
            val messagePayload = Bundle().apply {
                // Each map entry becomes a string extra under its original key.
                messagePayloadMap.keys.forEach { payloadKey ->
                    putString(payloadKey, messagePayloadMap[payloadKey])
                }
            }

            thalesWrapper.processPushMessage(messagePayload, this)
        }
    }

    override fun onComplete() {
        LOG.i("Thales SDK Push Listener Complete")
        // A completion with no pending resume only logs.
        if (this.isCardResumptionInProgress) {
            thalesWrapper.setAuthenticationType()
            pushProvisioningInterface.onProvisioningCompleted()
            this.isCardResumptionInProgress = false
        }
    }

    override fun onError(provisioningServiceError: WalletException?) {
        LOG.e("Thales SDK Push Listener Error: ${provisioningServiceError?.detail}")
        when (provisioningServiceError?.code) {
            ErrorCode.COMMON_COMM_ERROR, ErrorCode.COMMON_NO_INTERNET -> {
                // With a limit of 3, the first three communication failures each retry and later
                // ones only log. The counter is never reset, so those three retries are shared
                // across the whole life of the instance.
                if (provisioningRetryCount < RETRY_LIMIT) {
                    provisioningRetryCount++
                    try {
                        // A null current session skips the retry silently. An existing retry
                        // session or a missing session is logged and not propagated.
                        SessionHolder.current()?.retrySession(this)
                    } catch (e: ExistingRetrySessionException) {
                        LOG.i("Thales SDK Push Listener, retry exception: ${e.message}")
                    } catch (e: NoSessionException) {
                        LOG.i("Thales SDK Push Listener - retry exception: ${e.message}")
                    }
                }
            }
            else -> LOG.i("Thales SDK Push Listener - retry exception: ${provisioningServiceError?.detail}")
        }
    }

    override fun onServerMessage(
        tokenisedCardId: String?,
        provisioningServiceMessage: Credentials2?
    ) {
        // Only the provisioned, deleted and resumed ids change state or trigger callbacks; every
        // other id only logs.
        when (provisioningServiceMessage?.clientId) {
            "CBP.info.tokenProvisioned" -> {
                pushProvisioningInterface.onProvisioningStarted()
                LOG.i("Thales SDK Push Listener - Request install card")
            }
            "CBP.info.tokenDeleted" -> {
                LOG.i("Thales SDK Push Listener - Request delete card")
                pushProvisioningInterface.onCardDeleted()
            }
            "CBP.info.tokenSuspended" -> LOG.i("Thales SDK Push Listener - Request suspend card")

            "CBP.info.tokenResumed" -> {
                // Completion is reported later, in onComplete, not here.
                isCardResumptionInProgress = true
                LOG.i("Thales SDK Push Listener - Request resume card")
            }

            "CBP.info.tokenRenewed" -> LOG.i("Thales SDK Push Listener - Request renew card")

            "CBP.info.tokenReplenished" -> LOG.i("Thales SDK Push Listener - Request replenishment keys")

            else -> LOG.i("Thales SDK Push Listener - Unknown request")
        }
    }

    override fun onUnsupportedPushContent(bundle: Bundle?) {
        LOG.i("Thales SDK Push Listener Unsupported Content")
    }

    companion object {
        /**
         * The payload's sender value must equal this exactly for a message to be processed.
         */
        private const val CARD_PROVISIONING_SERVICE = "CPS"
        private const val SENDER_KEY = "sender"
        private const val RETRY_LIMIT = 3
    }
}
