/*
 * A one-off UI event from the container view model that carries a Uri, which may be null, to its
 * observer.
 */
package com.zalvetec.modularonboarding.core.common.ui

import android.net.Uri
import io.uniflow.core.flow.data.UIEvent

sealed class OnboardingContainerEvent : UIEvent() {
    data class OnUriReceived(val uri: Uri?) : OnboardingContainerEvent()
}
