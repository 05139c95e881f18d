/*
 * User intents for the account screen. OnCardUpdated carries an origin that may be null.
 */
package com.zalvetec.carddetails.presentation.state

import com.zalvetec.navigation.account.AccountActivityContract

sealed class AccountIntent {

    object NavigateBack : AccountIntent()

    data class OnCardUpdated(val origin: AccountActivityContract.Origin?) : AccountIntent()
}
