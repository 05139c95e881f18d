/*
 * Inputs the connections screen sends in: track a screen view, load, pick an account, connect
 * another one, or close. GoToViewAccount carries the whole ConnectedAccount, and the matching
 * event needs only its two ids.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import com.zalvetec.credit.ibl.flexaispconnections.model.ConnectedAccount

sealed class FlexAispConnectionsIntent {

    object TrackScreenView : FlexAispConnectionsIntent()

    object Load : FlexAispConnectionsIntent()

    data class GoToViewAccount(val item: ConnectedAccount) : FlexAispConnectionsIntent()

    object ConnectAnotherAccount : FlexAispConnectionsIntent()

    object Close : FlexAispConnectionsIntent()
}
