/*
 * Single UI state for the KYB-in-progress screen, with no data to carry.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

import io.uniflow.core.flow.data.UIState

internal sealed class KYBInProgressState : UIState() {
    object Loaded : KYBInProgressState()
}
