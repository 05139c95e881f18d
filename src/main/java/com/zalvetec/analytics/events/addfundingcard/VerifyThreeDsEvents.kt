/*
 * Builds analytics events for the 3DS funding-card verification flow, covering the web view,
 * retries, error screens and CVC re-confirmation. Every property is a lambda that takes the
 * calling source and returns a new ScreenViewEvent or ButtonClickEvent. The event name is that
 * source followed by a fixed suffix, so no state is shared and calls can come in any order. For
 * example, verifyThreeDsScreenView("wallet") gives the name "wallet_verify_fc_threeds", and an
 * empty source leaves the name starting with an underscore.
 */
package com.zalvetec.analytics.events.addfundingcard

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

/**
 * Analytics events emitted when verifying a funding card with 3DS.
 */
object VerifyThreeDsEvents {

    /**
     * The other names repeat the "_verify_fc_threeds" stem as literal text, so editing it here
     * leaves them unchanged.
     */
    val verifyThreeDsScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds")
    }

    val verifyThreeDsWebViewScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds_webview")
    }

    val verifyThreeDsWebViewRetryTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_webview_retry")
    }

    val verifyCompleteRetryTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_complete_retry")
    }

    val errorCouldNotVerifyScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds_error_could_not_verify")
    }

    val errorCouldNotVerifyTryAgainTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_error_could_not_verify_try_again")
    }

    val errorCouldNotVerifyTryAnotherCardTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_error_could_not_verify_try_another_card")
    }

    val errorAttemptsExceededScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds_error_attempts_exceeded")
    }

    /**
     * The tracked name ends in "retry_verification", not "try_again" as the property name
     * suggests.
     */
    val errorAttemptsExceededTryAgainTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_error_attempts_exceeded_retry_verification")
    }

    val errorInsufficientFundsScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds_error_insufficient_funds")
    }

    val errorInsufficientFundsTryAgainTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_error_insufficient_funds_try_again")
    }

    val errorInsufficientFundsTryAnotherCardTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_error_insufficient_funds_try_another_card")
    }

    val retryConfirmCvcScreenView = { source: String ->
        ScreenViewEvent("${source}_verify_fc_threeds_retry_confirm_cvc")
    }

    /**
     * Shares the "retry_confirm_cvc" segment with the screen view above, so by name this tap
     * groups under that screen.
     */
    val confirmCvcConfirmTap = { source: String ->
        ButtonClickEvent("${source}_verify_fc_threeds_retry_confirm_cvc_confirm")
    }
}
