/*
 * Sealed set of intents the renew AISP connection container handles; Load accepts a nullable
 * connection id and the success intent an optional Uri.
 */
package com.zalvetec.open_banking.renewconnection.main.ui

import android.net.Uri

sealed interface RenewAispConnectionContainerIntent {

    data class Load(val aispConnectionId: String?) : RenewAispConnectionContainerIntent
    data class OnRenewAispConnectionSuccessful(val uri: Uri? = null) :
        RenewAispConnectionContainerIntent
    object Close : RenewAispConnectionContainerIntent
    object OnConsentCompleted : RenewAispConnectionContainerIntent
}
