/*
 * Turns the requested start destination into a screen state and relays success callbacks as
 * one-off events for the activity. init must run first to pick the start fragment. The three on
 * methods only emit events and keep no state of their own.
 */
package com.zalvetec.open_banking.manage_accounts

import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import io.uniflow.android.AndroidDataFlow

internal class ManageAccountViewModel(
    private val accountConnectionUIModelMapper: AccountConnectionUIModelMapper
) : AndroidDataFlow() {

    fun init(startDestination: ManageAccountDestination) {
        action {
            when (startDestination) {
                is ManageAccountDestination.AispAccountDetails -> setState(
                    ManageAccountStates.AispAccountDetails(
                        startDestination.aispConnectionId,
                        startDestination.aispAccountId
                    )
                )

                is ManageAccountDestination.LinkCard -> setState(
                    ManageAccountStates.LinkCard(
                        accountUIModel = accountConnectionUIModelMapper.map(startDestination.accountParam),
                        accountConnectionId = startDestination.connectionId
                    )
                )
            }
        }
    }

    fun onLinkCardSuccess() {
        action {
            sendEvent(ManageAccountEvents.LinkCardSuccess)
        }
    }

    fun onRevokeConnectionSuccess() {
        action {
            sendEvent(ManageAccountEvents.RevokeConnectionSuccess)
        }
    }

    /**
     * Unlike the other two callbacks, this event makes the activity set a result without
     * finishing.
     */
    fun onFundingSourceChanged() {
        action {
            sendEvent(ManageAccountEvents.FundingSourceChanged)
        }
    }
}
