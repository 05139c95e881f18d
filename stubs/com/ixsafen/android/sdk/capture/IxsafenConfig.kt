// Stand-in for the identity-document and selfie capture SDK (package com.ixsafen.android.sdk.capture), whose
// capture flow is not in the project: it needs a camera and the vendor's upload service, neither of which can be
// had here. The stand-in flow runs the configured steps without a camera, reports each screen to the analytics
// listener and finishes with a capture for each capture step.
package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

class IxsafenConfig private constructor(
    val sdkToken: String,
    val tokenExpirationHandler: TokenExpirationHandler?,
    val flowSteps: List<FlowStep>,
    val analyticsEventListener: IxsafenAnalyticsEventListener?,
    val nfcEnabled: Boolean,
) {
    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        private var sdkToken = ""
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var flowSteps = listOf(FlowStep.WELCOME, FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE, FlowStep.FINAL)
        private var analyticsEventListener: IxsafenAnalyticsEventListener? = null
        private var nfcEnabled = true

        fun withSDKToken(token: String, tokenExpirationHandler: TokenExpirationHandler? = null) = apply {
            sdkToken = token
            this.tokenExpirationHandler = tokenExpirationHandler
        }

        fun withCustomFlow(steps: Array<FlowStep>) = apply { flowSteps = steps.toList() }

        fun withAnalyticsEventListener(listener: IxsafenAnalyticsEventListener) = apply { analyticsEventListener = listener }

        fun disableNFC() = apply { nfcEnabled = false }

        fun build() = IxsafenConfig(sdkToken, tokenExpirationHandler, flowSteps, analyticsEventListener, nfcEnabled)
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
