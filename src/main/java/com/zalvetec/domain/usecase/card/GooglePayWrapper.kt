/*
 * Wraps the Google Tap and Pay client so that callers can push-provision Mastercard cards, look up
 * token status, read the active wallet id and environment, and check Google Pay's presence on the
 * device. Each task-based client call becomes a suspend function through suspendCoroutine. Its
 * completion listener turns success, or an ApiException status code, into a sealed result type.
 * The activity property must be set before addCard or createWallet, because both flows launch from
 * it and report back to it under their request codes. The install and default-wallet checks run
 * synchronously and return false when they fail.
 */
package com.zalvetec.domain.usecase.card

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.os.Build
import com.zalvetec.core.logs.LOG
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.TapAndPayStatusCodes
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

interface GooglePayWrapper {
    suspend fun getEnvironment(): GetGooglePayEnvironmentResult
    suspend fun getCardStatus(masterCardToken: String): GetCardStatusResult
    suspend fun getActiveWalletId(): GetActiveWalletIdResult
    suspend fun addCard(request: GooglePayPushProvisionRequest)
    fun createWallet()
    fun isInstalled(): Boolean
    fun isDefaultWallet(): Boolean
    /**
     * Set this to a live activity before calling addCard or createWallet; the implementation
     * passes it to the client as it is.
     */
    var activity: Activity?

    companion object {
        // These codes are public so that the activity receiving results can match them, and they
        // must stay distinct from the private create-wallet code.
        const val REQUEST_GOOGLE_CODE_SELECT_TOKEN = 2
        const val REQUEST_GOOGLE_PUSH_TOKENIZE = 3
    }
}

private const val GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.walletnfcrel"
private const val GOOGLE_PAY_TP_HCE_SERVICE = "com.google.android.gms.tapandpay.hce.service.TpHceService"
/**
 * This code is private because only createWallet uses it; its value 4 keeps it apart from the
 * public codes 2 and 3.
 */
private const val REQUEST_GOOGLE_CREATE_WALLET = 4

class GooglePayWrapperImpl(
    private val context: Context,
    private val tapAndPayClient: TapAndPayClient,
) : GooglePayWrapper {
    override var activity: Activity? = null

    /**
     * Builds the address and tokenize request and hands them to Tap and Pay. The call returns once
     * the flow is launched, not when provisioning finishes, so the outcome arrives as an activity
     * result under REQUEST_GOOGLE_PUSH_TOKENIZE.
     */
    override suspend fun addCard(request: GooglePayPushProvisionRequest) {
        val userAddress = UserAddress.newBuilder()
            .setName(request.name)
            .setAddress1(request.address1)
            .setAddress2(request.address2)
            .setLocality(request.city)
            .setAdministrativeArea(request.country)
            .setCountryCode(request.country)
            .setPostalCode(request.postcode)
            .setPhoneNumber(request.phoneNumber)
            .build()

        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(request.payload.toByteArray())
            .setNetwork(TapAndPay.CARD_NETWORK_MASTERCARD)
            .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_MASTERCARD)
            .setDisplayName("Curve")
            .setLastDigits(request.last4Fpan)
            .setUserAddress(userAddress)
            .build()

        tapAndPayClient.pushTokenize(activity,
            pushTokenizeRequest,
            GooglePayWrapper.REQUEST_GOOGLE_PUSH_TOKENIZE)
    }

    override fun createWallet() {
        tapAndPayClient.createWallet(
            activity,
            REQUEST_GOOGLE_CREATE_WALLET,
        )
    }

    /**
     * Resumes exactly once per completion: a success wraps the wallet id, a no-active-wallet
     * status maps to NoActiveWallet, and any other status code is kept in ErrorUnknown.
     */
    override suspend fun getActiveWalletId(): GetActiveWalletIdResult = suspendCoroutine { cont ->
        tapAndPayClient.activeWalletId.addOnCompleteListener { task ->
            val result: GetActiveWalletIdResult = if (task.isSuccessful) {
                GetActiveWalletIdResult.Success(WalletId(task.result!!))
            } else if ((task.exception as ApiException).statusCode == TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET) {
                GetActiveWalletIdResult.NoActiveWallet
            } else {
                GetActiveWalletIdResult.ErrorUnknown((task.exception as ApiException).statusCode)
            }
            cont.resume(result)
        }
    }

    override suspend fun getCardStatus(masterCardToken: String): GetCardStatusResult = suspendCoroutine { cont ->
        tapAndPayClient.getTokenStatus(TapAndPay.TOKEN_PROVIDER_MASTERCARD, masterCardToken)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val result = it.result!!
                    // Token states as reported by Tap and Pay
                    val getCardStatusResult = when (result.tokenState) {
                        // For example, state 5 becomes Active with isDefault taken from whether
                        // Tap and Pay reports the token as selected, while any state outside 1 to
                        // 6 falls to Unknown.
                        3 -> GetCardStatusResult.NeedsIdentityVerification
                        2 -> GetCardStatusResult.Pending
                        5 -> GetCardStatusResult.Active(
                            tokenID = masterCardToken, isDefault = result.isSelected
                        )
                        4 -> GetCardStatusResult.Suspended
                        1 -> GetCardStatusResult.Untokenized
                        6 -> GetCardStatusResult.PendingProvisioning
                        else -> GetCardStatusResult.Unknown
                    }
                    cont.resume(getCardStatusResult)
                } else {
                    // A missing token resumes with NotFound instead of Error; other failures keep
                    // both the status code and the message, and a null message becomes an empty
                    // string.
                    val errorCode = (it.exception as ApiException).statusCode
                    val errorMessage = (it.exception as ApiException).message ?: ""
                    when (errorCode) {
                        TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND -> cont.resume(GetCardStatusResult.NotFound)
                        else -> cont.resume(GetCardStatusResult.Error(errorCode, errorMessage))
                    }
                }
            }
    }

    /**
     * Every failure collapses into the single Error value, so the status code is not passed on.
     */
    override suspend fun getEnvironment(): GetGooglePayEnvironmentResult = suspendCoroutine { cont ->
        tapAndPayClient.environment.addOnCompleteListener { task ->
            cont.resume(
                if (task.isSuccessful) GetGooglePayEnvironmentResult.Success(
                    GooglePayEnvironment(task.result!!)
                )
                else GetGooglePayEnvironmentResult.Error
            )
        }
    }

    override fun isInstalled(): Boolean = try {
        // Android 13 and later take the flags object and older versions use the int overload, both
        // with no flags set; only a NameNotFoundException matters, so the returned info is
        // discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(GOOGLE_PAY_PACKAGE_NAME,
                PackageManager.ApplicationInfoFlags.of(0L))
        } else {
            context.packageManager.getApplicationInfo(GOOGLE_PAY_PACKAGE_NAME, 0)
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun isDefaultWallet(): Boolean = try {
        // Asks NFC card emulation whether the Tap and Pay HCE service is the default
        // payment-category handler. A missing NFC service or adapter yields false, and any
        // exception is logged and also yields false.
        val manager = context.getSystemService(Context.NFC_SERVICE)
        (manager as? NfcManager)?.defaultAdapter?.let { nfcAdapter ->
            CardEmulation.getInstance(nfcAdapter).isDefaultServiceForCategory(ComponentName(
                "com.google.android.gms", GOOGLE_PAY_TP_HCE_SERVICE
            ), CardEmulation.CATEGORY_PAYMENT)
        } ?: false
    } catch (e: Exception) {
        LOG.e("Failed to check whether the google wallet is default", e)
        false
    }
}
