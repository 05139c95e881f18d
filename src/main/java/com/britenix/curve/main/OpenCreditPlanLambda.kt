/*
 * Deeplink handler that sends OpenCreditPlanDetails to the host view model with the credit plan's
 * transaction id.
 */
package com.britenix.curve.main

import com.zalvetec.credit.model.CreditNotificationMetaData
import io.uniflow.core.flow.data.UIState

internal class OpenCreditPlanLambda(
    private val metaData: CreditNotificationMetaData?,
    private val host: DeeplinkViewModel
) {
    suspend operator fun invoke(state: UIState) {
        val creditPlanData = metaData?.data

        // Nothing is sent when metaData, its data or transactionId is null. The state argument is
        // never read.
        creditPlanData?.transactionId?.let {
            host.sendEvent(MainActivityEvent.OpenCreditPlanDetails(it))
        }
    }
}
