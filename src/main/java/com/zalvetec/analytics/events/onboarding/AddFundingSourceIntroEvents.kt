/*
 * Supplies the single button-tap analytics event for linking PayPal, through a
 * LazyEvents.buttonTap delegate.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.events.LazyEvents

object AddFundingSourceIntroEvents {
    val addPayPalTap: ButtonClickEvent by LazyEvents.buttonTap("onboarding_add_fs_link_paypal")
}
