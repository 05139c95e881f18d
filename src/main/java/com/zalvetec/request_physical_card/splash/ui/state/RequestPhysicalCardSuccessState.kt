/*
 * Immutable uniflow UI state with the delivery day as text, the delivery month as a number and an
 * optional feature property.
 */
package com.zalvetec.request_physical_card.splash.ui.state

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import io.uniflow.core.flow.data.UIState

/**
 * Data class equality compares all three fields.
 */
data class RequestPhysicalCardSuccessState(
    val deliveryDay: String,
    val deliveryMonth: Int,
    val featureProperty: FeatureProperty?
) : UIState()
