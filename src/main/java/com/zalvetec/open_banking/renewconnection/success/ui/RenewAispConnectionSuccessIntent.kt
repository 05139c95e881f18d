/*
 * User actions the success screen sends to its view model; OnDone is the only one.
 */
package com.zalvetec.open_banking.renewconnection.success.ui

internal sealed class RenewAispConnectionSuccessIntent {
    object OnDone : RenewAispConnectionSuccessIntent()
}
