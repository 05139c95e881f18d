/*
 * A closed set of five destinations that a decline reason row can open, sent as UIEvent values.
 */
package com.zalvetec.transactionDetail.decline

import io.uniflow.core.flow.data.UIEvent

sealed class DeclineReasonNavigation : UIEvent() {
    object CardPin : DeclineReasonNavigation()
    object CardDetails : DeclineReasonNavigation()
    object CardLimits : DeclineReasonNavigation()
    object AntiEmbarrassment : DeclineReasonNavigation()
    object UnblockCvc : DeclineReasonNavigation()
}
