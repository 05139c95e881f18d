package com.zalvetec.curvepay.presentation

import com.zalvetec.navigation.curve_pay.ContactlessPaymentState

/**
 * Sealed and internal: every intent is declared in this file and only this module can send one. An
 * exhaustive `when` over it must change whenever a subtype is added or removed.
 */
internal sealed class CurvePayIntent {
    /**
     * Data objects hold no state, so every dispatch of one equals every other and prints as its
     * own name.
     */
    data object Init : CurvePayIntent()

    /**
     * Unlike the object intents, this one carries a flag, so each dispatch must choose
     * checkNFCDefault explicitly.
     */
    data class EnableCurvePay(
        val checkNFCDefault: Boolean,
    ) : CurvePayIntent()

    /** Enabling Curve Pay later then. */
    data object EnableCurvePayLater : CurvePayIntent()

    data object ConfigurePaymentUIComponents : CurvePayIntent()

    data object ConfigurePaymentAuthentication : CurvePayIntent()

    /**
     * Fetches the currently selected funding source details.
     */
    data object GetFundingSourceDetails : CurvePayIntent()

    /**
     * Process a [ContactlessPaymentState].
     */
    data class ProcessPaymentState(val paymentState: ContactlessPaymentState) : CurvePayIntent()

    /**
     * Update whether device has a card set as default for NFC payments.
     *
     * @property isSuccess True if device card is set as default for NFC. False otherwise.
     */
    data class SetAsDefaultForNFCPaymentsResult(val isSuccess: Boolean) : CurvePayIntent()

    /**
     * Post payment update indicating whether device card is set as default for NFC.
     *
     * @property isSuccess - true if set as default for NFC payments, false otherwise
     */
    data class PostPaymentSetAsDefaultForNFCPaymentsResult(val isSuccess: Boolean) : CurvePayIntent()

    /**
     * The error arrives as a plain Int with no mapping here. As a data class, two errors with the
     * same code and interactivity compare equal.
     */
    data class PaymentDelegatedAuthenticationError(
        val error: Int,
        val isInteractive: Boolean,
    ) : CurvePayIntent()

    data object PaymentAuthenticationSuccess : CurvePayIntent()

    /**
     * Success and failure are separate payload-free objects, so no detail of the failure reaches
     * the handler through this intent.
     */
    data object PaymentAuthenticationFailed : CurvePayIntent()

    /**
     * Call when the UI starts the payment completion animations for payment success / failure.
     */
    data class PaymentAnimationStart(val paymentViewState: PaymentViewState) : CurvePayIntent()

    /**
     * Call when the UI has definitively finished the payment succeeded / failure animations.
     */
    data class PaymentAnimationEnd(val paymentViewState: PaymentViewState) : CurvePayIntent()

    /**
     * User has acknowledged the no network error.
     */
    data object PaymentNoNetworkGotIt : CurvePayIntent()

    /**
     * Navigate back to the wallet.
     */
    data object GoToWallet : CurvePayIntent()

    /**
     * Retry authentication.
     */
    data object RetryAuthentication : CurvePayIntent()

    /**
     * Navigate the user to their device security settings.
     */
    data object ScreenLockSettings : CurvePayIntent()

    /**
     * Close the screen that is prompting the user to set up a screen lock.
     */
    data object ScreenLockCancel : CurvePayIntent()

    /**
     * Used to indicate the user has got it so we can close the payment blocked until Curve Pay is re-enabled.
     */
    data object PaymentNeedsToReEnableGotIt : CurvePayIntent()

    /**
     * Used to indicate the user has got it so we can close the payment blocked due to current payment card suspended.
     */
    data object PaymentCardSuspendedGotIt : CurvePayIntent()

    /**
     * Used to indicate the user has got it so we can close the onboarding full screen error.
     */
    data object OnboardingYellowFlowGotIt : CurvePayIntent()

    /**
     * Used to indicate the user would like to retry
     */
    data object OnboardingNoNetworkTryAgain : CurvePayIntent()

    /**
     * Open support.
     */
    data object OpenContactSupport : CurvePayIntent()

    /**
     * Used to indicate provisioning success.
     */
    data object ProvisioningSuccessConfirm : CurvePayIntent()

    /**
     * Goes back during the provisioning flow.
     */
    data object ProvisioningGoBack : CurvePayIntent()

    data object InitProvisioningSuccess : CurvePayIntent()

    /**
     * Goes back during the authentication flow.
     */
    data object AuthenticationGoBack : CurvePayIntent()

    data object NavigateBack : CurvePayIntent()

    /**
     * Tracks that the user has seen the push provisioning screen.
     */
    data object TrackPushProvisioningScreenView : CurvePayIntent()

    /**
     * Tracks that the user has pressed Try Again.
     */
    data object TrackCurvePayPrePaymentErrorTryAgain : CurvePayIntent()
}
