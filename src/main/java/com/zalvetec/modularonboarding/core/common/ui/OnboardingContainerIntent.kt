/*
 * Input the container screen passes to OnboardingContainerViewModel.onAction; the Uri may be null.
 */
package com.zalvetec.modularonboarding.core.common.ui

import android.net.Uri

sealed class OnboardingContainerIntent {
    data class OnNewIntentWithUriReceived(val uri: Uri?) : OnboardingContainerIntent()
}
