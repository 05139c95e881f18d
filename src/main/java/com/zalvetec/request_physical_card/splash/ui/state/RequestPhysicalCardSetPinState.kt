/*
 * Immutable uniflow UI state holding delivery date parts, an optional feature property, the card
 * id and an optional PIN.
 */
package com.zalvetec.request_physical_card.splash.ui.state

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import io.uniflow.core.flow.data.UIState

/**
 * The PIN defaults to null, so the state can be built before any PIN exists.
 */
data class RequestPhysicalCardSetPinState(
    val deliveryDay: String,
    val deliveryMonth: Int,
    val featureProperty: FeatureProperty?,
    val globalCurveCardId: Int,
    val pin: String? = null
) : UIState()
