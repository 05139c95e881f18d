/*
 * Screen states: Loading shows the spinner; each Error subtype picks the error view's title and
 * text.
 */
package com.zalvetec.cardreissue.start.ui

import com.zalvetec.presenter.ViewState

internal sealed class StartState : ViewState() {
    object Loading : StartState()
    sealed class Error : StartState() {
        object NoInternet : Error()
        object ServerError : Error()
    }
}
