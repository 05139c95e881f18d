/*
 * Holds the one-shot UI events for push provisioning, based on uniflow's UIEvent: a plain
 * stop-loading signal and an error carrying string resources.
 */
package com.zalvetec.xpayprovision.presentation.entity

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class XPayPushProvisioningEvent : UIEvent() {
    object StopLoading : XPayPushProvisioningEvent()
    /**
     * The text and optional actionLabel are resource ids; retryAction is the callback the error
     * holds for a retry.
     */
    data class GenericError(
        @StringRes val text: Int,
        @StringRes val actionLabel: Int? = null,
        val retryAction: () -> Unit
    ) : XPayPushProvisioningEvent() {
        // Equality ignores retryAction; only the displayed text and label are compared.
        override fun equals(other: Any?): Boolean =
            other is GenericError && text == other.text && actionLabel == other.actionLabel
    }
}
