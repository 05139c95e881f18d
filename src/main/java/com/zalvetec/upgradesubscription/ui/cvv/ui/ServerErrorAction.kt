/*
 * Lists the actions offered after a server error, each carrying ids for a title and a message;
 * only TryAgain allows the title to be null.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

sealed class ServerErrorAction {

    data class TryAgain(
        val titleId: Int? = null,
        val messageId: Int
    ) : ServerErrorAction()

    data class ChangeCard(val titleId: Int, val messageId: Int) : ServerErrorAction()

    data class OpenWallet(val titleId: Int, val messageId: Int) : ServerErrorAction()
}
