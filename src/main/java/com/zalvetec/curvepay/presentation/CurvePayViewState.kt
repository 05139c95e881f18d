/*
 * Sealed set of screen states for the payment flow, built on uniflow's UIState: loading, a flow
 * with an image, texts and two actions, onboarding failure, funding card details, authentication
 * variants, no network and payment UI options. Each action value is paired with the CurvePayIntent
 * it stands for.
 */
package com.zalvetec.curvepay.presentation

import com.zalvetec.curvepay.data.util.DeviceAuthenticationType
import io.uniflow.core.flow.data.UIState

internal sealed class CurvePayViewState: UIState() {
    /**
     * The title and description are nullable, so a loading state may carry no text.
     */
    data class EnableCurvePayLoading(
        val isLoading: Boolean,
        val title: Int?,
        val description: Int?
    ): CurvePayViewState()
    data class YellowFlow(
        val imageRes: Int,
        val title: Int,
        val description: Int,
        val btnCtaRes: Int,
        val btnCtaIntent: CurvePayIntent,
        val textCtaRes: Int,
        val textCtaIntent: CurvePayIntent,
    ): CurvePayViewState()
    /**
     * Extends UIState directly, so it is not a CurvePayViewState subtype, and a `when` over
     * CurvePayViewState does not cover it.
     */
    data class OnboardingFailed(
        val reason: Int,
        val cta: Pair<Int, CurvePayIntent>? = null)
        : UIState()
    data class FundingSourceDetails(val cardImageUrl: String, val snippetOfPAN: String?): CurvePayViewState()
    /**
     * Each variant overrides `method` and passes it to this parent, so any PaymentAuthentication
     * exposes the same field. A `when` over its four subclasses is exhaustive.
     */
    sealed class PaymentAuthentication(open val method: DeviceAuthenticationType): CurvePayViewState() {
        data class DeviceKeyguardAuthentication(
            override val method: DeviceAuthenticationType,
        ): PaymentAuthentication(method)

        data class BiometricsAuthentication(override val method: DeviceAuthenticationType): PaymentAuthentication(method)
        data class RestrictedBiometricsAuthentication(override val method: DeviceAuthenticationType): PaymentAuthentication(method)
        data class InvalidAuthentication(override val method: DeviceAuthenticationType): PaymentAuthentication(method)
    }
    data class NoNetwork(
        val imageRes: Int,
        val title: Int,
        val description: Int,
        val ctaRes: Int,
        val ctaIntent: CurvePayIntent,
    ): CurvePayViewState()
    /**
     * Also extends UIState rather than CurvePayViewState.
     */
    data class PaymentUIComponentsState(val displayHuaweiWalletIcon: Boolean): UIState()
}
