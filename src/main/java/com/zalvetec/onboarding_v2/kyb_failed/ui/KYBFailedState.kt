/*
 * KYB failed screen has only one UI state, Loaded, which holds no data.
 */
package com.zalvetec.onboarding_v2.kyb_failed.ui

import io.uniflow.core.flow.data.UIState

sealed class KYBFailedState : UIState() {
    object Loaded : KYBFailedState()
}
