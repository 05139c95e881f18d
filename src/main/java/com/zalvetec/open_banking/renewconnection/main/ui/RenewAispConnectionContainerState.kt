/*
 * Uniflow UI state holding the container's non-null AISP connection id.
 */
package com.zalvetec.open_banking.renewconnection.main.ui

import io.uniflow.core.flow.data.UIState

data class RenewAispConnectionContainerState(
    val aispConnectionId: String,
) : UIState()
