/*
 * Loads the user's card and address details, picks Google or Samsung as the target wallet, and
 * drives the push-provisioning screen through uniflow states and events. init stores the source
 * and provider, then inside one action sends Loading and fetches the details. It then finishes
 * with Result(skip = true) when no wallet applies, sets a Loaded state with text, icon and card
 * data, or sends a GenericError whose retry runs init again. addToWallet reads the current Loaded
 * state, fetches a card payload for the wallet type and hands it, with the address, to the
 * provisioning delegate. Success and default-card callbacks end in a Result state, while
 * provisionCancel only tracks; tracker calls happen only for source ONBOARDING.
 */
package com.zalvetec.xpayprovision.presentation

import com.zalvetec.navigation.xpay_provisioning.ProvisionProvider
import com.zalvetec.xpayprovision.domain.usecase.WalletType
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState
import androidx.annotation.StringRes
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.Source.ONBOARDING
import com.zalvetec.xpayprovision.R
import com.zalvetec.xpayprovision.domain.usecase.GetCurveCardPayloadForXPayResult
import com.zalvetec.xpayprovision.domain.usecase.GetCurveCardPayloadForXPayUseCase
import com.zalvetec.xpayprovision.domain.usecase.GetProvisionTypeUseCase
import com.zalvetec.xpayprovision.domain.usecase.GetUsersPushProvisioningDetailsUseCase
import com.zalvetec.xpayprovision.domain.usecase.UsersPushProvisioningDetailsResult
import com.zalvetec.xpayprovision.domain.usecase.XPayPushProvisionRequest
import com.zalvetec.xpayprovision.domain.usecase.XPayPushProvisioningResult
import com.zalvetec.xpayprovision.domain.usecase.XPayPushProvisioningUseCaseDelegate
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningEvent.GenericError
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningEvent.StopLoading
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState.Provision
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState.Provision.GOOGLE
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState.Provision.NONE
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState.Provision.SAMSUNG
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent

private const val US_COUNTRY_CODE = "US"

/**
 * Maps the navigation provider to a provision; null stays null so the caller can fall back to
 * GetProvisionTypeUseCase.
 */
internal fun ProvisionProvider?.toProvisionType(): XPayPushProvisioningState.Provision? = when (this) {
    ProvisionProvider.GOOGLE -> XPayPushProvisioningState.Provision.GOOGLE
    ProvisionProvider.SAMSUNG -> XPayPushProvisioningState.Provision.SAMSUNG
    null -> null
}

// Anything other than Samsung is treated as a Google wallet
internal fun XPayPushProvisioningState.Provision?.toWalletType(): WalletType =
    if (XPayPushProvisioningState.Provision.SAMSUNG == this) WalletType.SAMSUNG else WalletType.GOOGLE

internal class XPayPushProvisioningViewModel(
    private val getUsersPushProvisioningDetailsUseCase: GetUsersPushProvisioningDetailsUseCase,
    private val getCurveCardPayloadForXPayUseCase: GetCurveCardPayloadForXPayUseCase,
    private val getProvisionTypeUseCase: GetProvisionTypeUseCase,
    private val xPayPushProvisioningUseCaseDelegate: XPayPushProvisioningUseCaseDelegate,
    private val tracker: OnboardingXPayProvisionTracker,
) : AndroidDataFlow() {

    private var provisionProvider: ProvisionProvider? = null

    /**
     * Reading it before init throws UninitializedPropertyAccessException, and each public method
     * except init and getIllustration reads it.
     */
    private lateinit var source: Source

    companion object {
        /**
         * Prefix for this class's log lines.
         */
        val TAG: String = XPayPushProvisioningViewModel::class.java.simpleName
    }

    fun init(
        source: Source,
        provisionProvider: ProvisionProvider?
    ) {

        this.source = source
        this.provisionProvider = provisionProvider

        // Only Source.ONBOARDING is tracked; other sources, D2C_ONBOARDING among them, send no
        // screen-shown event.
        action {
            if (source == Source.ONBOARDING) {
                tracker.trackXPayProvisionScreenShown("onboarding_xpay_wallet_provision")
            }

            sendEvent(UIEvent.Loading)

            val result = getUsersPushProvisioningDetailsUseCase()

            when (result) {
                is UsersPushProvisioningDetailsResult.Success -> {
                    // The given provider decides the wallet; without one the use case is asked
                    val provision = provisionProvider?.let { it.toProvisionType() } ?: getProvisionTypeUseCase()

                    // NONE means there is no wallet to offer, so the screen finishes at once with
                    // skip = true.
                    if (provision == NONE) {
                        next(true)
                    } else {
                        // Declared without values; each when branch assigns all three, and the
                        // NONE branch throws, so Kotlin accepts them as definitely assigned.
                        val pageTitle: Int
                        val body: Int
                        val supportedWallet: Int

                        when (provision) {
                            GOOGLE -> {
                                pageTitle = R.string.google_pay_push_provision_title
                                // A country code of exactly "US" selects the US-specific
                                // description; any other code gets the general text.
                                body = if (result.countryCode == "US")
                                    R.string.google_pay_push_provision_cta_description_text_us
                                else
                                    R.string.google_pay_push_provision_cta_description_text
                                supportedWallet = R.drawable.add_to_google_wallet
                            }
                            SAMSUNG -> {
                                when (source) {
                                    // D2C onboarding gets its own Samsung title and body, and
                                    // every other source shares the default pair.
                                    Source.D2C_ONBOARDING -> {
                                        pageTitle = R.string.samsung_push_provision_d2c_title
                                        body = R.string.samsung_push_provision_d2c_cta_description_text
                                    }
                                    else -> {
                                        pageTitle = R.string.samsung_push_provision_title
                                        body = R.string.samsung_push_provision_cta_description_text
                                    }
                                }
                                supportedWallet = R.drawable.add_to_samsung_wallet
                            }
                            NONE -> error("Cannot handle NONE provision type")
                        }

                        // Loaded holds the display resources and the card and address fields;
                        // addToWallet later builds its request from these fields without fetching
                        // again.
                        setState(
                            XPayPushProvisioningState.Loaded(
                                titleRes = pageTitle,
                                descriptionRes = body,
                                iconRes = supportedWallet,
                                provision = provision,
                                screenshot = getIllustration(provision),
                                cardDesign = result.cardDesign,
                                globalCardId = result.globalCardId,
                                last4FPan = result.last4FPan,
                                fullName = result.fullName,
                                line1 = result.line1,
                                line2 = result.line2,
                                postcode = result.postcode,
                                city = result.city,
                                countryCode = result.countryCode,
                                mobileNumber = result.mobileNumber,
                            )
                        )
                    }
                }

                // The missing-data cases log a NullPointerException for reporting without throwing
                // it, then offer a generic error with retry.
                UsersPushProvisioningDetailsResult.MissingCardId -> {
                    LOG.e("$TAG: Missing globalCardId", NullPointerException("Missing globalCardId"))
                    sendGenericErrorEventWithRetry()
                }

                UsersPushProvisioningDetailsResult.MissingCurveCard -> {
                    LOG.e("$TAG: Missing Curve Card object", NullPointerException("Missing Curve Card object"))
                    sendGenericErrorEventWithRetry()
                }

                UsersPushProvisioningDetailsResult.MissingUser -> {
                    LOG.e("$TAG: Missing user", NullPointerException("Missing user"))
                    sendGenericErrorEventWithRetry()
                }

                // Server errors are not logged here and only show the generic retryable error.
                UsersPushProvisioningDetailsResult.ServerError -> {
                    sendGenericErrorEventWithRetry()
                }

                // Retry runs init again with the captured source and provider, which also repeats
                // the screen-shown tracking for ONBOARDING.
                UsersPushProvisioningDetailsResult.NoInternet -> {
                    sendGenericErrorEvent(
                        R.string.no_internet,
                        R.string.retry
                    ) {
                        init(source, provisionProvider)
                    }
                }
            }

            // Reached after the success and the error branches alike, so the loading view is
            // hidden either way.
            sendEvent(StopLoading)
        }
    }

    /**
     * Called when the user taps the not-now menu item; finishes with skip = true.
     */
    fun notNow() {
        if (source == ONBOARDING) {
            tracker.trackXPayProvisionButtonClick("later")
        }

        next(true)
    }

    /**
     * Only tracks; the state stays Loaded, so the CTA remains enabled and the user can try again.
     */
    fun provisionCancel() {
        if (source == ONBOARDING) {
            tracker.trackXPayProvisionButtonClick("cancelled")
        }
    }

    /**
     * Called by the fragment for request code 3 with GOOGLE, and by addToWallet with the state's
     * provision.
     */
    fun provisionSuccess(provision: Provision) {

        if (source == ONBOARDING) {
            tracker.trackXPayProvisionButtonClick("success")
        }

        when (provision) {
            GOOGLE -> googlePayProvisionSuccess()
            SAMSUNG -> samsungPayProvisionSuccess()
            // Throws IllegalStateException; GOOGLE and SAMSUNG both end in next() with skip =
            // false.
            NONE -> error("Cannot complete provision for NONE provision type")
        }
    }

    /**
     * Both default-card outcomes finish with skip = false, because the card has already been
     * provisioned by then.
     */
    fun provisionedCardSetAsDefaultCancel() {

        if (source == ONBOARDING) {
            tracker.trackXPayProvisionButtonClick("default_dialog_cancel")
        }

        next()
    }

    fun provisionedCardSetAsDefaultSuccess() {

        if (source == ONBOARDING) {
            tracker.trackXPayProvisionButtonClick("default_dialog_success")
        }

        next()
    }

    private fun googlePayProvisionSuccess() {
        action {
            next()
        }
    }

    /**
     * The default false marks a completed flow; not now and the NONE provision pass true.
     */
    private fun next(skip: Boolean = false) {
        action {
            setState(
                XPayPushProvisioningState.Result(skip)
            )
        }
    }

    private fun samsungPayProvisionSuccess() {
        next()
    }

    /**
     * The callback is wrapped in GenericError; a null actionLabel leads to a snackbar with no
     * retry button in the fragment.
     */
    private fun sendGenericErrorEvent(@StringRes text: Int, @StringRes actionLabel: Int? = null, invokeAction: () -> Unit) {
        action {
            sendEvent(
                GenericError(text, actionLabel) {
                    invokeAction()
                }
            )
        }
    }

    /**
     * Retry runs init again with the stored source and provider.
     */
    private fun sendGenericErrorEventWithRetry() {
        action {
            sendGenericErrorEvent(
                R.string.generic_error_v3,
                R.string.retry
            ) {
                init(source, provisionProvider)
            }
        }
    }

    fun addToWallet() {
        // The action supplies the current state; when it isn't Loaded, only Loading and
        // StopLoading are sent.
        action { state ->

            if (source == ONBOARDING) {
                tracker.trackXPayProvisionButtonClick("add_to_wallet")
            }

            sendEvent(UIEvent.Loading)

            when (state) {
                is XPayPushProvisioningState.Loaded -> {
                    // toWalletType turns anything but SAMSUNG into GOOGLE, so a GOOGLE state asks
                    // for a Google payload.
                    when (val cardDetails = getCurveCardPayloadForXPayUseCase(state.globalCardId, state.provision.toWalletType())) {
                        is GetCurveCardPayloadForXPayResult.Success -> {

                            when (xPayPushProvisioningUseCaseDelegate(
                                provisionType = state.provision,
                                request = XPayPushProvisionRequest(
                                    payload = cardDetails.payload,
                                    name = state.fullName,
                                    address1 = state.line1,
                                    address2 = state.line2,
                                    city = state.city,
                                    country = state.countryCode,
                                    postcode = state.postcode,
                                    phoneNumber = state.mobileNumber,
                                    last4Fpan = state.last4FPan
                                )
                            )) {
                                // These two outcomes only log; for Google, the fragment's request
                                // code 3 result then calls provisionSuccess or provisionCancel.
                                XPayPushProvisioningResult.CheckActivityResult -> LOG.i("$TAG: check activity result")
                                XPayPushProvisioningResult.ExternalAction -> LOG.i("$TAG: external action")
                                XPayPushProvisioningResult.Cancelled -> {
                                    LOG.i("$TAG: cancelled")
                                    this@XPayPushProvisioningViewModel.provisionCancel()
                                }
                                is XPayPushProvisioningResult.Failed -> {
                                    LOG.i("$TAG: cancelled")
                                    this@XPayPushProvisioningViewModel.provisionCancel()
                                }
                                is XPayPushProvisioningResult.Success -> {
                                    LOG.i("$TAG: success")
                                    // Finishes the screen through next() with skip = false.
                                    this@XPayPushProvisioningViewModel.provisionSuccess(state.provision)
                                }
                            }
                        }

                        // Retry runs addToWallet again, which reads whatever state is current at
                        // that time.
                        GetCurveCardPayloadForXPayResult.ServerError -> sendGenericErrorEvent(
                            text = R.string.generic_error_v3,
                            actionLabel = R.string.retry
                        ) { addToWallet() }

                        GetCurveCardPayloadForXPayResult.NoInternet -> sendGenericErrorEvent(
                            text = R.string.no_internet,
                            actionLabel = R.string.retry
                        ) { addToWallet() }
                    }
                }

                else -> {}
            }
            // Also sent when the state wasn't Loaded, so the loading view is hidden in that case
            // too.
            sendEvent(StopLoading)
        }
    }

    /**
     * Used when building Loaded; NONE falls back to the Google illustration instead of throwing.
     */
    fun getIllustration(provision: Provision): Int {
        return when (provision) {
            GOOGLE -> R.drawable.screenshot_push_provision_google
            SAMSUNG -> R.drawable.screenshot_push_provision_samsung
            NONE -> R.drawable.screenshot_push_provision_google
        }
    }

}
