/*
 * One-off events the view model sends to the activity, which turns each into an activity result.
 */
package com.zalvetec.open_banking.manage_accounts

import io.uniflow.core.flow.data.UIEvent

internal sealed class ManageAccountEvents: UIEvent() {
    object RevokeConnectionSuccess: ManageAccountEvents()
    object LinkCardSuccess: ManageAccountEvents()
    object FundingSourceChanged: ManageAccountEvents()
}
