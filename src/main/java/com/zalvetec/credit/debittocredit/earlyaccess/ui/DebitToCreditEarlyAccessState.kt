/*
 * A sealed view state that is either Loaded, carrying title, description, cta text and the
 * business-user flag, or Empty, which holds no data.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.ui

import com.zalvetec.presenter.ViewState

sealed class DebitToCreditEarlyAccessState : ViewState() {
    data class Loaded(
        val title: String,
        val description: String,
        val cta: String,
        val isBusinessUser: Boolean
    ) : DebitToCreditEarlyAccessState()
    data object Empty : DebitToCreditEarlyAccessState()
}
