/*
 * Dispatches each CurvePayIntent from the UI to one action: analytics tracking, a CurvePayManager
 * request, a view model handler or a one-off CurvePayViewEvent. Several acknowledgement intents
 * only track the tap and then exit the payment flow. The entry point prefix tags onboarding and
 * provisioning analytics.
 */
package com.zalvetec.curvepay.presentation

internal suspend fun CurvePayViewModel.handleIntent(intent: CurvePayIntent) {
    // There is no else branch, so every intent type is listed explicitly, and a new intent type
    // needs its own branch here.
    when (intent) {
        is CurvePayIntent.TrackPushProvisioningScreenView -> curvePayTracker.trackCurvePayPushProvisioningScreenView(
            entryPointPrefix
        )

        is CurvePayIntent.EnableCurvePay -> enableCurvePay(intent.checkNFCDefault)
        is CurvePayIntent.EnableCurvePayLater -> enableCurvePayLater()
        is CurvePayIntent.GoToWallet -> onGoToWallet()
        is CurvePayIntent.OnboardingYellowFlowGotIt -> navigateBack()
        is CurvePayIntent.OpenContactSupport -> sendEvent(CurvePayViewEvent.OpenCustomerSupport)
        is CurvePayIntent.OnboardingNoNetworkTryAgain -> {
            // Retrying after no network only tracks and returns to the onboarding view; it does
            // not restart enrollment itself.
            curvePayTracker.trackCurvePayEnablingCurvePayErrorNoInternetRetry()
            sendEvent(CurvePayViewEvent.OnboardingView)
        }

        is CurvePayIntent.SetAsDefaultForNFCPaymentsResult -> onHCEDefaultRequestResult(intent.isSuccess)
        is CurvePayIntent.PostPaymentSetAsDefaultForNFCPaymentsResult -> sendEvent(
            CurvePayViewEvent.ExitPaymentFlow
        )

        is CurvePayIntent.ProvisioningSuccessConfirm -> {
            curvePayTracker.trackProvisioningSuccessConfirm(entryPointPrefix)
            goToWallet()
        }

        is CurvePayIntent.GetFundingSourceDetails -> curvePayManager.getFundingSourceDetails()
        is CurvePayIntent.ConfigurePaymentAuthentication -> curvePayManager.getAuthenticationPayload()
        is CurvePayIntent.RetryAuthentication -> curvePayManager.getAuthenticationPayload()
        is CurvePayIntent.AuthenticationGoBack -> onAuthenticationGoBack()
        is CurvePayIntent.ProvisioningGoBack -> onProvisioningGoBack()
        is CurvePayIntent.ScreenLockSettings -> onScreenLockSettings()
        is CurvePayIntent.ScreenLockCancel -> curvePayTracker.trackCurvePayEnablingCurvePayErrorSetScreenLockCancel()
        is CurvePayIntent.InitProvisioningSuccess -> {
            curvePayTracker.trackProvisioningSuccessScreenView(entryPointPrefix)
            // Opening the success screen records the view and then checks whether to hand over to
            // the Huawei wallet.
            shouldNavigateToHuaweiWallet()
        }

        is CurvePayIntent.PaymentAuthenticationFailed -> onPaymentAuthenticationFailed()
        is CurvePayIntent.PaymentDelegatedAuthenticationError -> onPaymentDelegatedAuthenticationError(
            intent.error,
            intent.isInteractive
        )

        is CurvePayIntent.PaymentAuthenticationSuccess -> onPaymentAuthenticationSuccess()
        is CurvePayIntent.Init -> onInit()
        is CurvePayIntent.PaymentNoNetworkGotIt -> {
            // Each pre-payment "got it" intent (no network, re-enable, card suspended) tracks its
            // own event and then exits the payment flow in the same way.
            curvePayTracker.trackCurvePayPrePaymentErrorNoInternetGotIt()
            sendEvent(CurvePayViewEvent.ExitPaymentFlow)
        }

        is CurvePayIntent.PaymentNeedsToReEnableGotIt -> {
            curvePayTracker.trackCurvePayPrePaymentErrorEnableCurvePayAgainGotIt()
            // This follows the same track-then-exit pattern as the other pre-payment
            // acknowledgements.
            sendEvent(
                CurvePayViewEvent.ExitPaymentFlow
            )
        }

        is CurvePayIntent.PaymentCardSuspendedGotIt -> {
            curvePayTracker.trackCurvePayPrePaymentErrorCardSuspendedGotIt()
            sendEvent(CurvePayViewEvent.ExitPaymentFlow)
        }

        is CurvePayIntent.ProcessPaymentState -> processPaymentState(intent.paymentState)
        is CurvePayIntent.TrackCurvePayPrePaymentErrorTryAgain -> {
            // The try-again intent only records analytics, and no retry is started from this
            // branch.
            curvePayTracker.trackCurvePayPrePaymentErrorTryAgain()
        }

        is CurvePayIntent.ConfigurePaymentUIComponents -> configurePaymentUI()
        is CurvePayIntent.PaymentAnimationStart -> handlePaymentAnimationStart(intent.paymentViewState)
        is CurvePayIntent.PaymentAnimationEnd -> handlePaymentAnimationEnd(intent.paymentViewState)
        is CurvePayIntent.NavigateBack -> navigateBack()
    }
}
