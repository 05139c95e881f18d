/*
 * One-shot events from the success view model; Close is the only one.
 */
package com.zalvetec.open_banking.renewconnection.success.ui

import io.uniflow.core.flow.data.UIEvent

internal sealed class RenewAispConnectionSuccessEvent : UIEvent() {
    object Close : RenewAispConnectionSuccessEvent()
}
