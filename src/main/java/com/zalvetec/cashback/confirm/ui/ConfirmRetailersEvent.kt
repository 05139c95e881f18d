/*
 * Defines the one-off signals the confirm-retailers screen emits: two plain navigation events and
 * two dialog requests. The dialog requests hold string resource ids, and their buttons carry an
 * intent that can be sent back as input.
 */
package com.zalvetec.cashback.confirm.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewEvent

internal sealed class ConfirmRetailersEvent : ViewEvent() {
    data object NavigateBack : ConfirmRetailersEvent()
    data object Continue : ConfirmRetailersEvent()
    data class ShowErrorDialog(
        val titleResId: Int,
        val subtitleResId: Int,
        val positiveCta: Cta,
        val negativeCta: Cta,
    ) : ConfirmRetailersEvent() {
        /**
         * A button label plus an optional intent; the intent defaults to null, so a button may
         * carry none.
         */
        data class Cta(
            @StringRes val labelResId: Int,
            val intent: ConfirmRetailersIntent? = null,
        )
    }

    data class ShowSuccessDialog(
        @StringRes val titleResId: Int,
        val intent: ConfirmRetailersIntent,
    ) : ConfirmRetailersEvent()
}
