/*
 * Declares the credit waitlist analytics events as properties of one object: three screen views,
 * two button taps and one option-selection factory, each supplied by a LazyEvents delegate under a
 * fixed event name.
 */
package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.OptionEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CreditWaitlistEvents {
    val creditWaitlistEarlyAccessScreen: ScreenViewEvent by LazyEvents.screenView("credit_waitlist_early_access")

    val creditWaitlistWalletView: ScreenViewEvent by LazyEvents.screenView("credit_faafs_wallet_waitlist")

    val creditWaitlistBusinessPurposeScreen: ScreenViewEvent by LazyEvents.screenView("credit_waitlist_business_purposes")

    val creditWaitlistEarlyAccessCta: ButtonClickEvent by LazyEvents.buttonTap("credit_waitlist_early_access_cta")

    val creditWaitlistBusinessPurposeCta: ButtonClickEvent by LazyEvents.buttonTap("credit_waitlist_business_purposes_cta")

    /**
     * Unlike the other members, this property holds a function. Callers pass the chosen option's
     * name and get back an OptionEvent under the selection name, typed as a radio button.
     */
    val creditWaitlistBusinessPurposeOption: (String) -> OptionEvent by LazyEvents.singleOptionSelect(
        "credit_waitlist_business_purposes_selection",
        OptionEvent.Type.RADIO_BUTTON,
    )

    enum class BusinessPurpose {
        BUSINESS,
        PERSONAL,
    }
}
