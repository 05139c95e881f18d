/*
 * Holds the screen's heading texts and both invitation lists as a single Uniflow state.
 */
package com.zalvetec.referral.ui

import io.uniflow.core.flow.data.UIState

data class ShareCurveInvitationsState(
    val title: String,
    val subtitle: String,
    val pendingInvitations: PendingInvitations,
    val successfulInvitations: SuccessfulInvitations,
) : UIState()
