/*
 * One-time outcomes of a subscription attempt that CvvActivity reacts to: success, no connection,
 * or server error.
 */
package com.zalvetec.subscription.ui.cvv

import io.uniflow.core.flow.data.UIEvent

sealed class CvvEvent : UIEvent() {
    object SubscriptionSuccessful : CvvEvent()
    object NoInternetError : CvvEvent()
    data class ServerError(val serverErrorAction: ServerErrorAction) : CvvEvent()
}
