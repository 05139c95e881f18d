/*
 * Immutable uniflow UI state bundling integer text ids, the price as a BigDecimal with its
 * currency and optional formatted text, card details, and user and funding identifiers.
 */
package com.zalvetec.request_physical_card.splash.ui.state

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.domain.entity.common.Address
import io.uniflow.core.flow.data.UIState
import java.math.BigDecimal

/**
 * Only address and featureProperty default to null; every other field, including idempotencyKey,
 * must be supplied when the state is built.
 */
data class RequestPhysicalCardSplashState(
    val ctaText: Int,
    val subtitleText: Int,
    val userId: Long,
    val formattedPrice: String?,
    val design: String,
    val price: BigDecimal,
    val currency: String,
    val cardHolder: String,
    val globalCurveCardId: Int,
    val fundingSourceId: String?,
    val address: Address? = null,
    val featureProperty: FeatureProperty? = null,
    val idempotencyKey: String
) : UIState()
