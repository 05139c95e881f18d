/*
 * Drives the PIN-info step of card activation. onAction sends each intent to a private handler
 * that runs inside action, so state and events go through the data flow. Init builds a Loaded
 * state whose illustration depends on the user's market and device provider. Continue picks a
 * navigation event from the stored credit-subscription flag, and OnDebitToCreditResult sends
 * Close.
 */
package com.zalvetec.activatecard.enterlastdigits

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.activatecard.R
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class ActivateCurveCardPinInfoViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : AndroidDataFlow() {

    fun onAction(action: ActivateCurveCardPinInfoIntent) =
        when (action) {
            is ActivateCurveCardPinInfoIntent.Init -> setInitialData()
            is ActivateCurveCardPinInfoIntent.Continue -> pinInfoContinue()
            // Matched by equality rather than by type check, so this case stands for one single
            // instance.
            ActivateCurveCardPinInfoIntent.OnDebitToCreditResult -> close()
        }

    private fun setInitialData() = action {
        // Users outside the US market get the "manage" variant of the screenshot
        val isBridgeMarket = getUserMarketUseCase() != UserMarketType.US
        setState(
            ActivateCurveCardPinInfoState.Loaded(
                title = R.string.activate_card_pin_info_title,
                description = R.string.activate_card_pin_info_description,
                buttonMessage = R.string.cta_continue,
                illustration =
                when {
                    // The combined case must come first, or the plain isBridgeMarket branch would
                    // also catch Samsung users; for example, a non-US Samsung user gets
                    // screenshot_kiss_pin_info_manage.
                    isBridgeMarket && isSamsungUser() -> R.drawable.screenshot_kiss_pin_info_manage
                    isBridgeMarket -> R.drawable.screenshot_pin_info_manage
                    isSamsungUser() -> R.drawable.screenshot_kiss_pin_info
                    else -> R.drawable.screenshot_pin_info
                }
            )
        )
    }

    private fun pinInfoContinue() = action {
        // A failing lookup is treated as no credit subscription
        val isCreditCardSubscription = runCatching {
            applicationPreferences.isCreditSubscription()
        }.getOrDefault(false)
        if (isCreditCardSubscription) {
            sendEvent(ActivateCurveCardPinInfoEvent.NavigateToCreditBinsActivation)
        } else {
            sendEvent(ActivateCurveCardPinInfoEvent.NavigateToSuccess)
        }
    }

    private fun close() = action { sendEvent(ActivateCurveCardPinInfoEvent.Close) }

    /**
     * Case is ignored, so a provider of "samsung" or "Samsung" also counts.
     */
    private fun isSamsungUser() =
        applicationPreferences.provider.equals("SAMSUNG", ignoreCase = true)
}
