/*
 * Screen-view events for the active cashback and contact-us screens, each delegated to LazyEvents
 * by name.
 */
package com.zalvetec.analytics.events.cashback

import com.zalvetec.analytics.events.LazyEvents

object RetailerPreviewEvents {
    val activeScreen by LazyEvents.screenView("cashback_active")
    val contactUsScreen by LazyEvents.screenView("contact_us")
}
