/*
 * Immutable screen state: the reason list, optional free text, and whether deletion may proceed.
 */
package com.zalvetec.deleteAccount.ui.reason

import io.uniflow.core.flow.data.UIState

internal data class DeleteAccountReasonState(
    val reasons: List<Reason>,
    val otherReason: String? = null,
    val deleteAccountEnabled: Boolean = false
) : UIState()
