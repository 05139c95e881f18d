// Stand-in for the identity-document and selfie capture SDK (package com.ixsafen.android.sdk.capture), whose
// capture flow is not in the project: it needs a camera and the vendor's upload service, neither of which can be
// had here. The stand-in flow runs the configured steps without a camera, reports each screen to the analytics
// listener and finishes with a capture for each capture step.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsPropertyKey
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import java.util.UUID

class IxsafenCaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = config
        val result = Intent()
        if (config == null || config.sdkToken.isBlank()) {
            result.putExtra(EXTRA_ERROR, IxsafenException("No SDK token"))
        } else {
            config.flowSteps.forEach { step ->
                config.analyticsEventListener?.onEvent(
                    IxsafenAnalyticsEvent(mapOf(IxsafenAnalyticsPropertyKey.SCREEN_NAME to step.name)),
                )
            }
            val captured = config.flowSteps.filter { it == FlowStep.CAPTURE_DOCUMENT || it == FlowStep.CAPTURE_FACE }
            result.putExtra(EXTRA_CAPTURES, Captures(captured.map { UUID.randomUUID().toString() }))
        }
        setResult(RESULT_OK, result)
        finish()
    }

    internal companion object {
        const val EXTRA_CAPTURES = "ixsafen_captures"
        const val EXTRA_ERROR = "ixsafen_error"

        /** The config of the flow being started; the real SDK keeps it in process too, as it holds listeners. */
        @Volatile
        var config: IxsafenConfig? = null
    }
}
