/*
 * There are two view states: Loading with no data, or Loaded carrying the credit account id, the
 * terms-and-conditions id and a list of URL strings.
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

import com.zalvetec.presenter.ViewState

internal sealed class FaafsSetupRepaymentsIntroState : ViewState() {
    object Loading: FaafsSetupRepaymentsIntroState()
    data class Loaded(
        val creditAccountId: String,
        val termsAndConditionsId: String,
        val urls: List<String>
    ): FaafsSetupRepaymentsIntroState()
}
