/*
 * Lists the three follow-up actions after a server error, each carrying string resource ids for
 * its text.
 */
package com.zalvetec.subscription.ui.cvv

import androidx.annotation.StringRes

sealed class ServerErrorAction {
    data class ChangeCard(@StringRes val titleId: Int, @StringRes val messageId: Int) :
        ServerErrorAction()

    /**
     * Only this action may omit its title, which defaults to null.
     */
    data class TryAgain(@StringRes val titleId: Int? = null, @StringRes val messageId: Int) :
        ServerErrorAction()

    data class OpenWallet(@StringRes val titleId: Int, @StringRes val messageId: Int) :
        ServerErrorAction()
}
